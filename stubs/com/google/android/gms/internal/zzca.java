// Stand-in for the state holder that the bit-sliced transforms in package unnamed advance: one
// public int word per field name that they use.
package com.google.android.gms.internal;

public class zzca {
    public int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P;
    public int Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD, aE;
    public int aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU;
    public int aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak;
    public int al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b;
    public int bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
    public int bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf;
    public int bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv;
    public int bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, ca, cb, cc, cd, ce;
    public int cf, cg, ch, ci, cj, ck, cl, cm, cp, cq, cr, cs, ct, cu, cv, cw;
    public int cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n, o, p;
    public int q, r, s, t, u, v, w, x, y, z;
}
