/*
 * Runs a fixed network of bitwise operations over the integer fields of one zzca object, reading
 * and rewriting them in place on every processBlock call. The public constructor passes its first
 * argument to the private one, which stores that reference; processBlock then works through about
 * a thousand assignments in a fixed order and ignores both byte arrays. Many fields act as scratch
 * values that are overwritten several times within one call. Others are updated by XOR with their
 * own earlier value, so each call depends on what the previous call left behind. Every operator
 * used is ^, &, | or & ~, so each bit position of a result depends only on the same bit position
 * of its operands.
 */
package unnamed;

import com.google.android.gms.internal.zzca;

/**
 * Implements BlockTransform only through processBlock. The one piece of state is the zzca
 * reference set by the constructor, and the results exist only as changed fields of that object,
 * never in the byte arrays, so callers must read the output from the zzca they passed in.
 */
public final class BitsliceCipher implements BlockTransform {

	/**
	 * Wraps the given state.
	 */
	private BitsliceCipher(zzca state) {
		// Keeps the given object itself rather than a copy. Every call to processBlock changes its
		// fields, and other holders of the same object see those changes. Two calls that share one
		// zzca must not run at the same time.
		this.state = state;
	}

	/**
	 * Create a cipher
	 * @param param unused
	 */
	public BitsliceCipher(zzca fromPool, CipherParams param) {
		// The object passed as fromPool becomes the state that processBlock mutates. No null check
		// is made here: a null fromPool is stored as is, and the first processBlock call then
		// throws NullPointerException on its first field read.
		this(fromPool);
	}

	/**
	 * cipher state data
	 */
	private zzca state;

	/**
	 * Updates the bit-sliced state in place; the arguments are not read.
	 */
	@Override
	public final void processBlock(byte[] src, byte[] dest) {
		// With this step and the next, ce becomes the three-way XOR bq ^ ce ^ z, which bS then
		// absorbs. Per bit, bq=1, ce=0 and z=1 give ce=0, so bS keeps its bit. That ce value
		// survives only inside bS, because ce is reassigned a few steps below from the new bU. No
		// constant appears anywhere in the method, so if every field read holds zero, every
		// assignment also yields zero.
		this.state.ce = this.state.bq ^ this.state.ce;
		this.state.ce = this.state.ce ^ this.state.z;
		this.state.bS = this.state.ce ^ this.state.bS;
		// br is updated while bU still holds the value it had on entry, and bU is overwritten two
		// steps later. If br moved below that step, it would read the wrong bU. Per bit, br ends
		// as bU ^ (z & br).
		this.state.br = this.state.z & this.state.br;
		this.state.br = this.state.bU ^ this.state.br;
		// From here on bU is scratch holding b ^ ad. Its incoming value has already been consumed
		// by br just above.
		this.state.bU = this.state.b ^ this.state.ad;
		this.state.ce = this.state.bU ^ this.state.N;
		// Together with the next step this computes (N | bU) ^ bU, which reduces to N & ~bU: where
		// bU is 1 both terms are 1 and cancel, and where bU is 0 only N remains. Example: N=1,
		// bU=0 gives 1, while N=1, bU=1 gives 0. av then accumulates that value.
		this.state.bq = this.state.N | this.state.bU;
		this.state.bq = this.state.bU ^ this.state.bq;
		this.state.av = this.state.bq ^ this.state.av;
		// bq is recomputed from N | bU instead of being reused, because the previous step
		// overwrote it with the reduced N & ~bU. The chain then masks with ~al, mixes in bZ and
		// accumulates into bP.
		this.state.bq = this.state.N | this.state.bU;
		this.state.bq = this.state.bq & ~this.state.al;
		this.state.bq = this.state.bZ ^ this.state.bq;
		this.state.bP = this.state.bq ^ this.state.bP;
		this.state.bq = this.state.b & ~this.state.N;
		this.state.bq = this.state.ad ^ this.state.bq;
		this.state.bq = this.state.al | this.state.bq;
		this.state.bq = this.state.bI ^ this.state.bq;
		this.state.bq = this.state.V | this.state.bq;
		this.state.bq = this.state.av ^ this.state.bq;
		// r and b hold whatever the previous call left behind, because r is rewritten near the end
		// of this method. Two successive calls therefore generally see different inputs here. The
		// chain folds into aV and then A, which the next two steps split against Q into A & ~Q and
		// Q | A.
		this.state.av = this.state.b ^ this.state.r;
		this.state.av = this.state.av & this.state.z;
		this.state.av = this.state.bR ^ this.state.av;
		this.state.av = this.state.al & ~this.state.av;
		this.state.av = this.state.br ^ this.state.av;
		this.state.aV = this.state.av ^ this.state.aV;
		this.state.A = this.state.aV ^ this.state.A;
		this.state.aV = this.state.A & ~this.state.Q;
		this.state.av = this.state.Q | this.state.A;
		// bR = ad & b is read by the bI, bF and aN chains below before it is reassigned. That
		// reassignment, ad & ~bR, itself still reads this value, so it must stay after those three
		// chains.
		this.state.bR = this.state.ad & this.state.b;
		this.state.bI = this.state.bR & this.state.al;
		this.state.bI = this.state.bL ^ this.state.bI;
		this.state.bI = this.state.bI & ~this.state.V;
		this.state.bF = this.state.bR ^ this.state.bF;
		this.state.as = this.state.bF ^ this.state.as;
		this.state.as = this.state.V | this.state.as;
		this.state.bF = this.state.bR & ~this.state.N;
		this.state.bF = this.state.bU ^ this.state.bF;
		this.state.bF = this.state.al | this.state.bF;
		this.state.bF = this.state.ce ^ this.state.bF;
		this.state.aH = this.state.bF ^ this.state.aH;
		// F here is its incoming value. F is reassigned further down from an, and the reads of F
		// in the later N block see that new value instead.
		this.state.aH = this.state.aH | this.state.F;
		this.state.aH = this.state.au ^ this.state.aH;
		// ag is updated by XOR with its own earlier value. The next two steps derive Q & ~ag and A
		// & ~ag from the new ag, using the A updated just above.
		this.state.ag = this.state.aH ^ this.state.ag;
		this.state.aH = this.state.Q & ~this.state.ag;
		this.state.au = this.state.A & ~this.state.ag;
		this.state.bF = this.state.N | this.state.bR;
		this.state.bF = this.state.aN ^ this.state.bF;
		// With the next step, aN becomes bR ^ (bR & ~N), which reduces to bR & N. Where N is 1 the
		// mask is 0 and bR passes through; where N is 0 both terms equal bR and cancel. Example:
		// bR=1, N=0 gives 0.
		this.state.aN = this.state.bR & ~this.state.N;
		this.state.aN = this.state.bR ^ this.state.aN;
		this.state.bU = this.state.aN & ~this.state.al;
		this.state.bU = this.state.aL ^ this.state.bU;
		this.state.bI = this.state.bU ^ this.state.bI;
		this.state.bI = this.state.bI | this.state.F;
		this.state.bI = this.state.bq ^ this.state.bI;
		// ai absorbs the result of the preceding chain. The block that follows derives many masks
		// from ai, g, M and o, and every one of them must see this updated ai, so this step cannot
		// move below them.
		this.state.ai = this.state.bI ^ this.state.ai;
		this.state.bI = this.state.g & this.state.ai;
		this.state.bq = this.state.g & ~this.state.ai;
		this.state.bq = this.state.bq & this.state.o;
		this.state.bq = this.state.ai ^ this.state.bq;
		this.state.bh = this.state.ai ^ this.state.bh;
		// aL and bU both receive g & (ai & ~M). aL keeps that value, while bU is turned into ai ^
		// that, feeds cf, and is then masked by ~o and mixed with ai again.
		this.state.bU = this.state.ai & ~this.state.M;
		this.state.aL = this.state.g & this.state.bU;
		this.state.bU = this.state.g & this.state.bU;
		this.state.bU = this.state.ai ^ this.state.bU;
		this.state.cf = this.state.bU ^ this.state.cf;
		this.state.bU = this.state.bU & ~this.state.o;
		this.state.bU = this.state.ai ^ this.state.bU;
		// bL starts as M & ~ai. bZ uses it unmasked, then bL is narrowed to o & ~(g & bL) and
		// XORed with bh. At that point bh still holds ai ^ bh from above; bh becomes M | ai only
		// in the step after.
		this.state.bL = this.state.M & ~this.state.ai;
		this.state.bZ = this.state.g & this.state.bL;
		this.state.bZ = this.state.bL ^ this.state.bZ;
		this.state.bZ = this.state.bZ & ~this.state.o;
		this.state.bL = this.state.g & this.state.bL;
		this.state.bL = this.state.o & ~this.state.bL;
		this.state.bL = this.state.bh ^ this.state.bL;
		this.state.bh = this.state.M | this.state.ai;
		this.state.bc = this.state.g & ~this.state.bh;
		this.state.bI = this.state.bh ^ this.state.bI;
		this.state.bI = this.state.o & ~this.state.bI;
		this.state.bC = this.state.bh & ~this.state.ai;
		this.state.bC = this.state.g & ~this.state.bC;
		this.state.bC = this.state.bh ^ this.state.bC;
		// bh is reused for M & ai. be then starts as ai & ~bh, which reduces to ai & ~M. Example:
		// ai=1, M=1 gives 0.
		this.state.bh = this.state.M & this.state.ai;
		this.state.aT = this.state.bh ^ this.state.g;
		this.state.aT = this.state.o | this.state.aT;
		this.state.be = this.state.ai & ~this.state.bh;
		this.state.bg = this.state.g & ~this.state.be;
		this.state.ao = this.state.bg & this.state.o;
		this.state.bg = this.state.o | this.state.bg;
		this.state.bg = this.state.cd ^ this.state.bg;
		this.state.be = this.state.g & ~this.state.be;
		this.state.be = this.state.bh ^ this.state.be;
		this.state.aT = this.state.be ^ this.state.aT;
		this.state.aO = this.state.bh ^ this.state.aO;
		this.state.aO = this.state.o & this.state.aO;
		this.state.aO = this.state.cd ^ this.state.aO;
		// cd switches from its incoming value, last read by the bg and aO chains above, to M ^ ai.
		// Moving this assignment earlier would change both of those results.
		this.state.cd = this.state.M ^ this.state.ai;
		this.state.bG = this.state.g & ~this.state.cd;
		this.state.bG = this.state.bh ^ this.state.bG;
		this.state.bI = this.state.bG ^ this.state.bI;
		this.state.cd = this.state.cd ^ this.state.g;
		this.state.ao = this.state.cd ^ this.state.ao;
		this.state.cb = this.state.aN ^ this.state.cb;
		this.state.cb = this.state.V | this.state.cb;
		this.state.cb = this.state.bf ^ this.state.cb;
		this.state.cb = this.state.cb & ~this.state.F;
		this.state.cb = this.state.bP ^ this.state.cb;
		this.state.k = this.state.cb ^ this.state.k;
		this.state.bR = this.state.ad & ~this.state.bR;
		this.state.bR = this.state.N | this.state.bR;
		this.state.bR = this.state.bY ^ this.state.bR;
		this.state.bY = this.state.al & ~this.state.bR;
		this.state.bY = this.state.ce ^ this.state.bY;
		this.state.am = this.state.bY ^ this.state.am;
		this.state.bR = this.state.bR & ~this.state.al;
		this.state.bR = this.state.bF ^ this.state.bR;
		this.state.as = this.state.bR ^ this.state.as;
		this.state.as = this.state.as & ~this.state.F;
		this.state.as = this.state.am ^ this.state.as;
		// i is updated here and then split against G. am, bY and cb each start as i & G, as and bP
		// start as i & ~G, and bR and bF both start as am & ~y. Each copy is later changed along
		// its own path.
		this.state.i = this.state.as ^ this.state.i;
		this.state.as = this.state.i & ~this.state.G;
		this.state.am = this.state.i & this.state.G;
		this.state.bR = this.state.am & ~this.state.y;
		this.state.bF = this.state.am & ~this.state.y;
		this.state.bY = this.state.i & this.state.G;
		// With the next step, ce becomes G ^ (i & ~G), which reduces to G | i. Where G is 1 the
		// masked term is 0 and G passes; where G is 0 the result is i. Example: G=0, i=1 gives 1.
		this.state.ce = this.state.i & ~this.state.G;
		this.state.ce = this.state.G ^ this.state.ce;
		this.state.cb = this.state.i & this.state.G;
		this.state.bP = this.state.i & ~this.state.G;
		this.state.bf = this.state.j & ~this.state.b;
		this.state.bw = this.state.bf ^ this.state.bw;
		this.state.bw = this.state.bw & ~this.state.al;
		this.state.bw = this.state.br ^ this.state.bw;
		this.state.bV = this.state.bw ^ this.state.bV;
		// E is XOR-accumulated here. The block that follows forms a | E, a & E, a & ~E, E & ~a and
		// a ^ E and ANDs most of them with ac, so a, ac and E must keep their current values until
		// that block ends.
		this.state.E = this.state.bV ^ this.state.E;
		this.state.aL = this.state.E | this.state.aL;
		this.state.aL = this.state.bq ^ this.state.aL;
		this.state.bC = this.state.E | this.state.bC;
		this.state.bC = this.state.be ^ this.state.bC;
		this.state.bZ = this.state.E | this.state.bZ;
		this.state.bZ = this.state.aT ^ this.state.bZ;
		this.state.bN = this.state.E ^ this.state.bN;
		this.state.aT = this.state.a | this.state.E;
		// be = (a | E) & ~E reduces to a & ~E. Example: a=1, E=1 gives 0, while a=1, E=0 gives 1.
		this.state.be = this.state.aT & ~this.state.E;
		this.state.bq = this.state.ac & ~this.state.be;
		this.state.bq = this.state.a ^ this.state.bq;
		this.state.bV = this.state.ac & ~this.state.aT;
		this.state.bV = this.state.aT ^ this.state.bV;
		this.state.bw = this.state.ac & ~this.state.aT;
		this.state.br = this.state.a & this.state.E;
		this.state.aN = this.state.ac & this.state.br;
		this.state.aN = this.state.a ^ this.state.aN;
		this.state.cd = this.state.ac & this.state.br;
		this.state.bG = this.state.ac & this.state.br;
		this.state.bG = this.state.E ^ this.state.bG;
		this.state.aD = this.state.a & ~this.state.E;
		this.state.bw = this.state.aD ^ this.state.bw;
		// bp, aJ, aS and ch each start as ac & aD, and az takes aD ^ ac. The final step of this
		// group overwrites aD itself with ac & aD, so it comes after every read of the unmasked
		// aD.
		this.state.bp = this.state.ac & this.state.aD;
		this.state.az = this.state.aD ^ this.state.ac;
		this.state.aJ = this.state.ac & this.state.aD;
		this.state.aJ = this.state.E ^ this.state.aJ;
		this.state.aS = this.state.ac & this.state.aD;
		this.state.ch = this.state.ac & this.state.aD;
		this.state.ch = this.state.br ^ this.state.ch;
		this.state.aD = this.state.ac & this.state.aD;
		this.state.bh = this.state.bh & ~this.state.E;
		this.state.bh = this.state.bc ^ this.state.bh;
		this.state.bc = this.state.ac & this.state.E;
		this.state.bc = this.state.br ^ this.state.bc;
		this.state.ci = this.state.E & ~this.state.a;
		this.state.bp = this.state.ci ^ this.state.bp;
		this.state.ci = this.state.ac & this.state.ci;
		this.state.bI = this.state.E | this.state.bI;
		this.state.bI = this.state.bL ^ this.state.bI;
		this.state.bL = this.state.ac & this.state.E;
		this.state.bL = this.state.a ^ this.state.bL;
		this.state.cf = this.state.cf & ~this.state.E;
		this.state.cf = this.state.aO ^ this.state.cf;
		this.state.bg = this.state.bg & ~this.state.E;
		this.state.bg = this.state.ao ^ this.state.bg;
		// ao is reused for a ^ E. aO and ci read it before it is narrowed to ac & ~ao and then
		// XORed with a.
		this.state.ao = this.state.a ^ this.state.E;
		this.state.aO = this.state.ac & ~this.state.ao;
		this.state.ci = this.state.ao ^ this.state.ci;
		this.state.aS = this.state.ao ^ this.state.aS;
		this.state.ao = this.state.ac & ~this.state.ao;
		this.state.ao = this.state.a ^ this.state.ao;
		this.state.bU = this.state.bU & ~this.state.E;
		this.state.bU = this.state.aF ^ this.state.bU;
		// ap takes bf, which still holds j & ~b from above. ap feeds a chain through bs and aR
		// that ends in O, and the next four steps derive y & ~O twice and O | y twice.
		this.state.ap = this.state.bf ^ this.state.ap;
		this.state.bs = this.state.ap ^ this.state.bs;
		this.state.aR = this.state.bs ^ this.state.aR;
		this.state.aR = this.state.H & ~this.state.aR;
		this.state.aR = this.state.n ^ this.state.aR;
		this.state.O = this.state.aR ^ this.state.O;
		this.state.aR = this.state.y & ~this.state.O;
		this.state.n = this.state.y & ~this.state.O;
		this.state.bs = this.state.O | this.state.y;
		this.state.ap = this.state.O | this.state.y;
		// bf is reassigned to b ^ (r | b), which reduces to r & ~b: where b is 1 both terms are 1,
		// and where b is 0 only r remains. This happens after ap has consumed the old bf, so
		// swapping the two would change ap.
		this.state.bf = this.state.r | this.state.b;
		this.state.bf = this.state.b ^ this.state.bf;
		this.state.bf = this.state.bf & this.state.z;
		this.state.bf = this.state.ca ^ this.state.bf;
		this.state.aM = this.state.bf ^ this.state.aM;
		this.state.aM = this.state.H & ~this.state.aM;
		this.state.aM = this.state.bS ^ this.state.aM;
		this.state.m = this.state.aM ^ this.state.m;
		// ba and aC chain into L, which many of the following steps use as a mask. L has to be
		// final before the first of those reads.
		this.state.ba = this.state.ba & ~this.state.c;
		this.state.ba = this.state.bJ ^ this.state.ba;
		this.state.aC = this.state.ba ^ this.state.aC;
		this.state.aC = this.state.ae | this.state.aC;
		this.state.aC = this.state.bu ^ this.state.aC;
		this.state.L = this.state.aC ^ this.state.L;
		// Most of the next steps form L & x or L & ~x from a field's own incoming value and then
		// mix in a partner field; s and ay take ax and bo instead. Because each step overwrites
		// the value it reads, a field's incoming value is available only up to its own step.
		this.state.aq = this.state.L & this.state.aq;
		this.state.aq = this.state.s ^ this.state.aq;
		this.state.aq = this.state.aq | this.state.aj;
		// s reads ax while ax still holds its incoming value; ax is rewritten as L & ax a few
		// steps below. Both therefore start from the same L & ax but diverge afterwards.
		this.state.s = this.state.L & this.state.ax;
		this.state.s = this.state.an ^ this.state.s;
		this.state.s = this.state.bA | this.state.s;
		this.state.bK = this.state.L & this.state.bK;
		this.state.bK = this.state.aQ ^ this.state.bK;
		this.state.aA = this.state.L & ~this.state.aA;
		this.state.aA = this.state.by ^ this.state.aA;
		this.state.aw = this.state.L & this.state.aw;
		this.state.aw = this.state.ay ^ this.state.aw;
		this.state.aw = this.state.aw | this.state.aj;
		this.state.ay = this.state.L & ~this.state.bo;
		this.state.ay = this.state.aB ^ this.state.ay;
		this.state.s = this.state.ay ^ this.state.s;
		this.state.ax = this.state.L & this.state.ax;
		this.state.ax = this.state.bO ^ this.state.ax;
		this.state.ax = this.state.bA | this.state.ax;
		this.state.bv = this.state.L & this.state.bv;
		this.state.bv = this.state.at ^ this.state.bv;
		this.state.bv = this.state.bv & ~this.state.aj;
		this.state.aG = this.state.L & ~this.state.aG;
		this.state.aG = this.state.ar ^ this.state.aG;
		this.state.aq = this.state.aG ^ this.state.aq;
		// q absorbs the aq chain. The block that follows builds masks from q, G and i, with y and
		// a as outer selectors. Several of its outputs (bY, aG, bO, bR, an) are held until they
		// are combined with ak further down.
		this.state.q = this.state.aq ^ this.state.q;
		this.state.aq = this.state.G & this.state.q;
		this.state.cb = this.state.aq ^ this.state.cb;
		this.state.cb = this.state.y | this.state.cb;
		this.state.aG = this.state.G & ~this.state.aq;
		this.state.aG = this.state.i & ~this.state.aG;
		this.state.aG = this.state.aq ^ this.state.aG;
		this.state.ar = this.state.i & this.state.aq;
		this.state.at = this.state.i & this.state.q;
		this.state.bO = this.state.at & ~this.state.y;
		this.state.bO = this.state.ce ^ this.state.bO;
		this.state.at = this.state.y | this.state.at;
		this.state.ay = this.state.G & ~this.state.q;
		this.state.ay = this.state.ay ^ this.state.i;
		this.state.bF = this.state.ay ^ this.state.bF;
		this.state.bF = this.state.bF & ~this.state.a;
		// aB = q & ~G has three uses: by takes i & aB, bY absorbs it, and bO takes aB & ~a. Only
		// after those is aB widened to aB | y.
		this.state.aB = this.state.q & ~this.state.G;
		this.state.by = this.state.i & this.state.aB;
		this.state.by = this.state.aq ^ this.state.by;
		this.state.by = this.state.y | this.state.by;
		this.state.by = this.state.aG ^ this.state.by;
		this.state.bY = this.state.aB ^ this.state.bY;
		this.state.aG = this.state.bY & ~this.state.y;
		this.state.aG = this.state.as ^ this.state.aG;
		this.state.aG = this.state.aG & ~this.state.a;
		this.state.aG = this.state.bO ^ this.state.aG;
		this.state.bY = this.state.y & ~this.state.bY;
		this.state.bY = this.state.as ^ this.state.bY;
		this.state.bY = this.state.a | this.state.bY;
		this.state.bO = this.state.aB & ~this.state.a;
		this.state.aB = this.state.aB | this.state.y;
		// aq is reused for q | G, so aQ = aq & ~G reduces to q & ~G. Example: q=1, G=1 gives aq=1
		// and aQ=0.
		this.state.aq = this.state.q | this.state.G;
		this.state.aQ = this.state.aq ^ this.state.i;
		this.state.cb = this.state.aQ ^ this.state.cb;
		this.state.aQ = this.state.aq & ~this.state.G;
		this.state.bP = this.state.aQ ^ this.state.bP;
		this.state.an = this.state.bP | this.state.y;
		this.state.an = this.state.am ^ this.state.an;
		this.state.an = this.state.an & ~this.state.a;
		this.state.bP = this.state.bP | this.state.y;
		this.state.bP = this.state.ay ^ this.state.bP;
		this.state.bY = this.state.bP ^ this.state.bY;
		this.state.bP = this.state.i & ~this.state.aq;
		this.state.bP = this.state.aq ^ this.state.bP;
		this.state.bP = this.state.y & ~this.state.bP;
		this.state.bP = this.state.ce ^ this.state.bP;
		this.state.bO = this.state.bP ^ this.state.bO;
		// bP now holds q ^ G. ce, at, bR and ar all read it before bP is next reassigned in the N
		// block.
		this.state.bP = this.state.q ^ this.state.G;
		this.state.ce = this.state.i & this.state.bP;
		this.state.ce = this.state.aQ ^ this.state.ce;
		this.state.aB = this.state.ce ^ this.state.aB;
		this.state.aB = this.state.aB & ~this.state.a;
		this.state.aB = this.state.by ^ this.state.aB;
		this.state.at = this.state.bP ^ this.state.at;
		this.state.bF = this.state.at ^ this.state.bF;
		this.state.bR = this.state.bP ^ this.state.bR;
		this.state.bR = this.state.a | this.state.bR;
		this.state.bR = this.state.cb ^ this.state.bR;
		this.state.ar = this.state.bP ^ this.state.ar;
		this.state.ar = this.state.y & this.state.ar;
		this.state.ar = this.state.as ^ this.state.ar;
		this.state.an = this.state.ar ^ this.state.an;
		// bl and bo follow the same L-masked pattern as above. bo is then ORed with bA, so any bit
		// set in bA forces the matching bit of bo to 1.
		this.state.bl = this.state.L & this.state.bl;
		this.state.bl = this.state.bB ^ this.state.bl;
		this.state.ax = this.state.bl ^ this.state.ax;
		this.state.bo = this.state.L & ~this.state.bo;
		this.state.bo = this.state.bD ^ this.state.bo;
		this.state.bo = this.state.bo | this.state.bA;
		// w is updated from the bd chain. The next four chains combine w with bh, aL, bC and cf,
		// values prepared in the ai and E blocks above, and XOR the results into D, H, Z and ad in
		// that order.
		this.state.bd = this.state.L & ~this.state.bd;
		this.state.bd = this.state.bk ^ this.state.bd;
		this.state.bd = this.state.bd & ~this.state.aj;
		this.state.bd = this.state.aA ^ this.state.bd;
		this.state.w = this.state.bd ^ this.state.w;
		this.state.bh = this.state.w & ~this.state.bh;
		this.state.bh = this.state.bg ^ this.state.bh;
		this.state.D = this.state.bh ^ this.state.D;
		this.state.aL = this.state.aL & this.state.w;
		this.state.aL = this.state.bU ^ this.state.aL;
		this.state.H = this.state.aL ^ this.state.H;
		this.state.bC = this.state.w & ~this.state.bC;
		this.state.bC = this.state.bI ^ this.state.bC;
		this.state.Z = this.state.bC ^ this.state.Z;
		this.state.cf = this.state.w & ~this.state.cf;
		this.state.cf = this.state.bZ ^ this.state.cf;
		// ad is rewritten here, although its incoming value was already read early in this call.
		// The steps further down that mix F with ad see this new value.
		this.state.ad = this.state.cf ^ this.state.ad;
		// bo is assembled from bn and the earlier bo, and ak then absorbs ax ^ (ah & bo). ak is
		// the selector for the long run of x & ~ak and ak | x masks that follows, so it has to be
		// final before that run.
		this.state.bn = this.state.L & ~this.state.bn;
		this.state.bn = this.state.bM ^ this.state.bn;
		this.state.bo = this.state.bn ^ this.state.bo;
		this.state.bn = this.state.ah & this.state.bo;
		this.state.bn = this.state.ax ^ this.state.bn;
		this.state.ak = this.state.bn ^ this.state.ak;
		// The run below reuses ch, bq, aT, aJ, bV, bL, aS, bc, aB, bO and cd, most of them set in
		// the E block. Each is mixed with ak by AND-NOT or OR, and M and U act as outer masks.
		this.state.bn = this.state.ch & ~this.state.ak;
		this.state.bn = this.state.ao ^ this.state.bn;
		this.state.bn = this.state.M & ~this.state.bn;
		this.state.ao = this.state.bq & ~this.state.ak;
		this.state.ao = this.state.bG ^ this.state.ao;
		// aT still holds a | E from the E block. It is masked by ~ak, XORed with aN and then
		// narrowed by M.
		this.state.aT = this.state.aT & ~this.state.ak;
		this.state.aT = this.state.aN ^ this.state.aT;
		this.state.aT = this.state.M & ~this.state.aT;
		this.state.aJ = this.state.aJ & ~this.state.ak;
		this.state.aJ = this.state.bq ^ this.state.aJ;
		this.state.aN = this.state.ak & ~this.state.bp;
		this.state.aN = this.state.br ^ this.state.aN;
		this.state.bV = this.state.bV & ~this.state.ak;
		this.state.bV = this.state.E ^ this.state.bV;
		this.state.aT = this.state.bV ^ this.state.aT;
		this.state.aT = this.state.U | this.state.aT;
		this.state.bV = this.state.bq & ~this.state.ak;
		this.state.bV = this.state.ch ^ this.state.bV;
		this.state.bV = this.state.M & this.state.bV;
		this.state.bL = this.state.ak | this.state.bL;
		this.state.bL = this.state.az ^ this.state.bL;
		this.state.bV = this.state.bL ^ this.state.bV;
		this.state.aT = this.state.bV ^ this.state.aT;
		// l absorbs the finished aT chain. Later steps read this l as a mask against J and d.
		this.state.l = this.state.aT ^ this.state.l;
		this.state.an = this.state.an & ~this.state.ak;
		this.state.an = this.state.bY ^ this.state.an;
		// F absorbs an, and the next steps derive combinations of F with the ad updated above. an
		// is F | ad. aT = (F | ad) & ~ad reduces to F & ~ad. bL = ad & ~(ad & F) reduces to ad &
		// ~F. bG is F ^ ad. Example: F=1, ad=0 gives aT=1 and bL=0.
		this.state.F = this.state.an ^ this.state.F;
		this.state.an = this.state.F | this.state.ad;
		this.state.aT = this.state.an & ~this.state.ad;
		this.state.bV = this.state.ad & this.state.F;
		this.state.bL = this.state.ad & ~this.state.bV;
		this.state.az = this.state.F & ~this.state.ad;
		this.state.bG = this.state.F ^ this.state.ad;
		this.state.bM = this.state.ad & ~this.state.F;
		this.state.aS = this.state.aS & ~this.state.ak;
		this.state.aS = this.state.be ^ this.state.aS;
		this.state.be = this.state.ak | this.state.ci;
		this.state.be = this.state.bw ^ this.state.be;
		this.state.be = this.state.M & ~this.state.be;
		this.state.be = this.state.aJ ^ this.state.be;
		this.state.aG = this.state.ak | this.state.aG;
		this.state.aG = this.state.bF ^ this.state.aG;
		this.state.aG = this.state.aG ^ this.state.bA;
		this.state.bF = this.state.ak & ~this.state.a;
		this.state.bF = this.state.ch ^ this.state.bF;
		this.state.bF = this.state.M & this.state.bF;
		this.state.bF = this.state.aN ^ this.state.bF;
		this.state.bF = this.state.U | this.state.bF;
		this.state.bF = this.state.be ^ this.state.bF;
		// j is updated here, but j was read earlier in this call (as j & ~b) with its incoming
		// value. The next call starts from this new j.
		this.state.j = this.state.bF ^ this.state.j;
		this.state.cd = this.state.cd & ~this.state.ak;
		this.state.cd = this.state.aD ^ this.state.cd;
		this.state.cd = this.state.M & ~this.state.cd;
		this.state.cd = this.state.ao ^ this.state.cd;
		this.state.bc = this.state.ak | this.state.bc;
		this.state.bc = this.state.bp ^ this.state.bc;
		this.state.bn = this.state.bc ^ this.state.bn;
		this.state.aB = this.state.ak & ~this.state.aB;
		this.state.aB = this.state.bY ^ this.state.aB;
		this.state.B = this.state.aB ^ this.state.B;
		this.state.aB = this.state.a & ~this.state.ak;
		this.state.aB = this.state.bN ^ this.state.aB;
		this.state.aB = this.state.M & ~this.state.aB;
		this.state.bO = this.state.bO & ~this.state.ak;
		this.state.bO = this.state.bR ^ this.state.bO;
		// P absorbs bO. bO, bR, bY, bp and ao then all receive the same H & P, and bN receives H &
		// ~P. bc becomes P ^ (H & ~P), which reduces to P | H. Example: P=0, H=1 gives bc=1.
		this.state.P = this.state.bO ^ this.state.P;
		this.state.bO = this.state.H & this.state.P;
		this.state.bR = this.state.H & this.state.P;
		this.state.bN = this.state.H & ~this.state.P;
		this.state.bY = this.state.H & this.state.P;
		this.state.bc = this.state.H & ~this.state.P;
		this.state.bc = this.state.P ^ this.state.bc;
		this.state.bp = this.state.H & this.state.P;
		this.state.ao = this.state.H & this.state.P;
		this.state.bq = this.state.ak | this.state.bq;
		this.state.bq = this.state.aO ^ this.state.bq;
		this.state.aB = this.state.bq ^ this.state.aB;
		this.state.aB = this.state.aB & ~this.state.U;
		this.state.aB = this.state.cd ^ this.state.aB;
		// aj absorbs the aB chain. aB is immediately reused as aj ^ F, using the F set above from
		// an.
		this.state.aj = this.state.aB ^ this.state.aj;
		this.state.aB = this.state.aj ^ this.state.F;
		this.state.br = this.state.ak | this.state.br;
		this.state.br = this.state.ci ^ this.state.br;
		this.state.br = this.state.M & ~this.state.br;
		this.state.br = this.state.aS ^ this.state.br;
		this.state.br = this.state.U | this.state.br;
		this.state.br = this.state.bn ^ this.state.br;
		// br ends as this chain XOR ah. br is then used as a mask throughout the R block.
		this.state.br = this.state.br ^ this.state.ah;
		this.state.bo = this.state.bo | this.state.ah;
		this.state.bo = this.state.ax ^ this.state.bo;
		// aa absorbs bo. The block that follows builds masks from aa, C, K and S, with g and ai as
		// outer selectors, and many of its results feed d, f, x and r.
		this.state.aa = this.state.bo ^ this.state.aa;
		this.state.bo = this.state.C | this.state.aa;
		this.state.bo = this.state.K & ~this.state.bo;
		this.state.bo = this.state.aa ^ this.state.bo;
		this.state.ax = this.state.aa & ~this.state.C;
		this.state.bn = this.state.aa & ~this.state.ax;
		this.state.aS = this.state.S | this.state.bn;
		this.state.ci = this.state.K & this.state.ax;
		this.state.ci = this.state.ax ^ this.state.ci;
		this.state.bW = this.state.ax ^ this.state.bW;
		this.state.bW = this.state.bW & ~this.state.S;
		this.state.bW = this.state.bt ^ this.state.bW;
		this.state.bW = this.state.g & this.state.bW;
		this.state.cd = this.state.K & this.state.ax;
		this.state.bz = this.state.ax ^ this.state.bz;
		this.state.bW = this.state.bz ^ this.state.bW;
		this.state.bW = this.state.bW & ~this.state.ai;
		this.state.bz = this.state.K & ~this.state.aa;
		// This step and the next two compute aa ^ ((aa ^ aY) & ~S), which acts as a per-bit
		// selector. Where S is 1 the masked term is 0 and aY becomes aa; where S is 0 the two aa
		// terms cancel and aY keeps its incoming value. Example: aa=1, S=0, incoming aY=0 gives 0.
		this.state.aY = this.state.aa ^ this.state.aY;
		this.state.aY = this.state.aY & ~this.state.S;
		this.state.aY = this.state.aa ^ this.state.aY;
		this.state.aY = this.state.g & this.state.aY;
		this.state.aY = this.state.bo ^ this.state.aY;
		this.state.aY = this.state.ai | this.state.aY;
		this.state.bo = this.state.aa & ~this.state.S;
		this.state.bo = this.state.ci ^ this.state.bo;
		this.state.bo = this.state.g & this.state.bo;
		this.state.bo = this.state.bi ^ this.state.bo;
		this.state.bo = this.state.ai | this.state.bo;
		// bi = C & ~aa is the seed for bq, cd, aO and a narrowed bi below. Each of them reads bi
		// before bi is rewritten as K & bi.
		this.state.bi = this.state.C & ~this.state.aa;
		this.state.bq = this.state.K & ~this.state.bi;
		this.state.bq = this.state.aa ^ this.state.bq;
		this.state.bq = this.state.S | this.state.bq;
		this.state.bq = this.state.cd ^ this.state.bq;
		this.state.bq = this.state.g & this.state.bq;
		this.state.cd = this.state.K & ~this.state.bi;
		this.state.cd = this.state.cd & ~this.state.S;
		this.state.aO = this.state.bi & ~this.state.S;
		this.state.bi = this.state.K & this.state.bi;
		this.state.bi = this.state.C ^ this.state.bi;
		this.state.bi = this.state.bi & this.state.S;
		this.state.bi = this.state.g & ~this.state.bi;
		this.state.aD = this.state.C & this.state.aa;
		this.state.bF = this.state.K & this.state.aD;
		this.state.bF = this.state.aa ^ this.state.bF;
		this.state.bF = this.state.bF & ~this.state.S;
		this.state.bF = this.state.ci ^ this.state.bF;
		this.state.bF = this.state.g & ~this.state.bF;
		this.state.aD = this.state.aD ^ this.state.K;
		this.state.aD = this.state.aD & this.state.S;
		this.state.aD = this.state.bt ^ this.state.aD;
		this.state.aD = this.state.g & this.state.aD;
		// bt is reused for C ^ aa, and ci, aS and bn read it below. The step aS = ci ^ aS reads
		// the older aS (S | bn) before aS is reassigned to bt ^ K.
		this.state.bt = this.state.C ^ this.state.aa;
		this.state.ci = this.state.K & ~this.state.bt;
		this.state.ci = this.state.bn ^ this.state.ci;
		this.state.aS = this.state.ci ^ this.state.aS;
		this.state.aD = this.state.aS ^ this.state.aD;
		this.state.aS = this.state.bt ^ this.state.K;
		this.state.ci = this.state.aS ^ this.state.S;
		this.state.bi = this.state.ci ^ this.state.bi;
		this.state.aY = this.state.bi ^ this.state.aY;
		// d absorbs aY. bc, which still holds P | H from above, is then narrowed by ~d.
		this.state.d = this.state.aY ^ this.state.d;
		this.state.bc = this.state.bc & ~this.state.d;
		this.state.aY = this.state.d & this.state.H;
		this.state.bz = this.state.bt ^ this.state.bz;
		this.state.cd = this.state.bz ^ this.state.cd;
		this.state.bF = this.state.cd ^ this.state.bF;
		this.state.bo = this.state.bF ^ this.state.bo;
		// f absorbs bo, and the next steps form f ^ Z, f | Z, (f | Z) & ~Z, f & ~Z, Z & f and Z &
		// ~(Z & f). cd and bz therefore both hold f & ~Z, and ci reduces to Z & ~f. Example: f=1,
		// Z=0 gives cd=bz=1 and ci=0.
		this.state.f = this.state.bo ^ this.state.f;
		this.state.bo = this.state.f ^ this.state.Z;
		this.state.bF = this.state.f | this.state.Z;
		this.state.cd = this.state.bF & ~this.state.Z;
		this.state.bz = this.state.f & ~this.state.Z;
		this.state.bi = this.state.Z & this.state.f;
		this.state.ci = this.state.Z & ~this.state.bi;
		this.state.bn = this.state.K & this.state.bt;
		this.state.bn = this.state.ax ^ this.state.bn;
		this.state.aO = this.state.bn ^ this.state.aO;
		this.state.bn = this.state.g & this.state.aO;
		this.state.bn = this.state.aO ^ this.state.bn;
		this.state.bn = this.state.ai | this.state.bn;
		this.state.bn = this.state.aD ^ this.state.bn;
		// x absorbs bn. aB, which holds aj ^ F, is narrowed by ~x right away, and later steps use
		// x as an OR mask.
		this.state.x = this.state.bn ^ this.state.x;
		this.state.aB = this.state.aB & ~this.state.x;
		this.state.bn = this.state.K & ~this.state.bt;
		this.state.bn = this.state.bt ^ this.state.bn;
		this.state.bn = this.state.S | this.state.bn;
		this.state.bn = this.state.aS ^ this.state.bn;
		this.state.bq = this.state.bn ^ this.state.bq;
		this.state.bW = this.state.bq ^ this.state.bW;
		// r absorbs bW. r was read early in this call with its incoming value, so this new r is
		// what the next call reads there.
		this.state.r = this.state.bW ^ this.state.r;
		this.state.bx = this.state.L & ~this.state.bx;
		this.state.bx = this.state.aE ^ this.state.bx;
		this.state.bv = this.state.bx ^ this.state.bv;
		// e absorbs bv, and the long block that follows combines e with A, Q and ag. bX = A & e
		// and bv = e & ~bX, which reduces to e & ~A, are the seeds for most of it. Example: A=1,
		// e=1 gives bX=1 and bv=0.
		this.state.e = this.state.bv ^ this.state.e;
		this.state.bT = this.state.e | this.state.bT;
		this.state.bT = this.state.bX ^ this.state.bT;
		this.state.bT = this.state.m & ~this.state.bT;
		this.state.bX = this.state.A & this.state.e;
		this.state.bv = this.state.e & ~this.state.bX;
		this.state.bx = this.state.Q | this.state.bv;
		this.state.bx = this.state.bX ^ this.state.bx;
		this.state.aE = this.state.ag | this.state.bx;
		this.state.bW = this.state.ag | this.state.bv;
		this.state.av = this.state.bv ^ this.state.av;
		this.state.bv = this.state.bv ^ this.state.Q;
		this.state.bq = this.state.Q | this.state.bX;
		this.state.bq = this.state.e ^ this.state.bq;
		this.state.aV = this.state.bX ^ this.state.aV;
		this.state.aV = this.state.ag | this.state.aV;
		this.state.aV = this.state.bq ^ this.state.aV;
		this.state.bq = this.state.Q | this.state.bX;
		this.state.bq = this.state.bX ^ this.state.bq;
		this.state.bq = this.state.ag | this.state.bq;
		this.state.bn = this.state.Q | this.state.bX;
		this.state.aS = this.state.aX & this.state.e;
		this.state.aS = this.state.cc ^ this.state.aS;
		this.state.aS = this.state.m & ~this.state.aS;
		this.state.bt = this.state.e & ~this.state.Q;
		this.state.aD = this.state.ag | this.state.bt;
		this.state.aD = this.state.bv ^ this.state.aD;
		this.state.aX = this.state.aX & ~this.state.e;
		this.state.aX = this.state.bH ^ this.state.aX;
		this.state.bT = this.state.aX ^ this.state.bT;
		this.state.cc = this.state.e | this.state.cc;
		this.state.cc = this.state.bm ^ this.state.cc;
		this.state.bm = this.state.A & ~this.state.e;
		this.state.aZ = this.state.e | this.state.aZ;
		this.state.aZ = this.state.bQ ^ this.state.aZ;
		this.state.aS = this.state.aZ ^ this.state.aS;
		this.state.bE = this.state.bE & this.state.e;
		this.state.bE = this.state.bH ^ this.state.bE;
		// bH is reused for A ^ e. Its earlier value was consumed by aX and bE just above.
		this.state.bH = this.state.A ^ this.state.e;
		this.state.bn = this.state.bH ^ this.state.bn;
		this.state.bn = this.state.bn & ~this.state.ag;
		this.state.aZ = this.state.bH & ~this.state.Q;
		this.state.aX = this.state.Q | this.state.bH;
		this.state.aX = this.state.bm ^ this.state.aX;
		this.state.au = this.state.aX ^ this.state.au;
		this.state.aX = this.state.bH & ~this.state.Q;
		this.state.aX = this.state.A ^ this.state.aX;
		this.state.aU = this.state.aU & ~this.state.e;
		this.state.aU = this.state.bQ ^ this.state.aU;
		this.state.aU = this.state.m & this.state.aU;
		this.state.aU = this.state.cc ^ this.state.aU;
		this.state.cc = this.state.ag & ~this.state.aU;
		this.state.cc = this.state.bT ^ this.state.cc;
		this.state.al = this.state.cc ^ this.state.al;
		this.state.aU = this.state.aU & ~this.state.ag;
		this.state.aU = this.state.bT ^ this.state.aU;
		// ab absorbs aU. aU, bT and cc then all receive ab | D, cc is narrowed to D ^ (ab | D),
		// which reduces to ab & ~D, and bQ takes D ^ ab.
		this.state.ab = this.state.aU ^ this.state.ab;
		this.state.aU = this.state.ab | this.state.D;
		this.state.bT = this.state.ab | this.state.D;
		this.state.cc = this.state.ab | this.state.D;
		this.state.cc = this.state.D ^ this.state.cc;
		this.state.bQ = this.state.D ^ this.state.ab;
		this.state.aW = this.state.aW & ~this.state.e;
		this.state.aW = this.state.cg ^ this.state.aW;
		this.state.aW = this.state.m & this.state.aW;
		this.state.aW = this.state.bE ^ this.state.aW;
		this.state.bE = this.state.ag | this.state.aW;
		this.state.bE = this.state.aS ^ this.state.bE;
		// J absorbs bE, and the following steps combine J, d and l. bE = d & ~J, and cg = d & ~bE
		// reduces to d & J. Later aO = d | (J & ~d) reduces to d | J. Example: d=1, J=0 gives bE=1
		// and cg=0.
		this.state.J = this.state.bE ^ this.state.J;
		this.state.bE = this.state.d & ~this.state.J;
		this.state.cg = this.state.d & ~this.state.bE;
		this.state.bm = this.state.J & this.state.d;
		this.state.bv = this.state.J & ~this.state.d;
		this.state.aO = this.state.d | this.state.bv;
		this.state.ax = this.state.bv & this.state.l;
		this.state.be = this.state.bv & this.state.l;
		this.state.aN = this.state.J ^ this.state.d;
		this.state.ch = this.state.J | this.state.d;
		this.state.aJ = this.state.l & ~this.state.ch;
		this.state.bw = this.state.l & ~this.state.ch;
		this.state.cf = this.state.ch & this.state.l;
		this.state.aW = this.state.aW & this.state.ag;
		this.state.aW = this.state.aS ^ this.state.aW;
		// X absorbs aW. aW is then reused as e & ~Q and as e & ~A in several short chains that
		// feed bq, aS, bZ, bn and aE.
		this.state.X = this.state.aW ^ this.state.X;
		this.state.aW = this.state.e & ~this.state.Q;
		this.state.aW = this.state.bH ^ this.state.aW;
		this.state.bq = this.state.aW ^ this.state.bq;
		this.state.aW = this.state.e & ~this.state.A;
		this.state.aS = this.state.aW & ~this.state.Q;
		this.state.aS = this.state.bX ^ this.state.aS;
		this.state.bZ = this.state.aW & ~this.state.Q;
		this.state.bZ = this.state.aW ^ this.state.bZ;
		this.state.bn = this.state.bZ ^ this.state.bn;
		this.state.aW = this.state.aW & ~this.state.Q;
		this.state.aW = this.state.bH ^ this.state.aW;
		this.state.aE = this.state.aW ^ this.state.aE;
		this.state.aW = this.state.e & ~this.state.Q;
		this.state.aW = this.state.bX ^ this.state.aW;
		this.state.aW = this.state.aW & ~this.state.ag;
		// bX switches from A & e to e | A. With the next step, bH becomes bX ^ (bX & ~Q), which
		// reduces to bX & Q. Likewise bt = (Q | bX) ^ bX reduces to Q & ~bX, and bC = bX & ~e
		// reduces to A & ~e.
		this.state.bX = this.state.e | this.state.A;
		this.state.aW = this.state.bX ^ this.state.aW;
		this.state.bH = this.state.bX & ~this.state.Q;
		this.state.bH = this.state.bX ^ this.state.bH;
		this.state.bH = this.state.ag & this.state.bH;
		this.state.bH = this.state.bt ^ this.state.bH;
		this.state.bt = this.state.Q | this.state.bX;
		this.state.bt = this.state.bX ^ this.state.bt;
		this.state.bZ = this.state.ag | this.state.bt;
		this.state.bZ = this.state.bx ^ this.state.bZ;
		this.state.bW = this.state.bt ^ this.state.bW;
		this.state.bx = this.state.bt & this.state.ag;
		this.state.bC = this.state.bX & ~this.state.e;
		this.state.aH = this.state.bC ^ this.state.aH;
		this.state.bx = this.state.bC ^ this.state.bx;
		this.state.bC = this.state.ag | this.state.bC;
		this.state.bC = this.state.bt ^ this.state.bC;
		this.state.aZ = this.state.bX ^ this.state.aZ;
		this.state.aZ = this.state.ag | this.state.aZ;
		this.state.aZ = this.state.av ^ this.state.aZ;
		this.state.aP = this.state.L & ~this.state.aP;
		this.state.aP = this.state.aK ^ this.state.aP;
		this.state.aw = this.state.aP ^ this.state.aw;
		// c absorbs aw, and the block that follows builds masks from c, O, y and G that feed aR,
		// bs, bd, bk, n and bg. aw becomes c ^ (A & ~c), which reduces to c | A. Example: c=0, A=1
		// gives 1.
		this.state.c = this.state.aw ^ this.state.c;
		this.state.aw = this.state.A & ~this.state.c;
		this.state.aw = this.state.c ^ this.state.aw;
		this.state.aP = this.state.c & ~this.state.O;
		this.state.aK = this.state.c ^ this.state.O;
		this.state.av = this.state.c & ~this.state.y;
		this.state.bX = this.state.av & ~this.state.O;
		this.state.bs = this.state.av ^ this.state.bs;
		this.state.bs = this.state.G & ~this.state.bs;
		this.state.av = this.state.c & ~this.state.k;
		this.state.bt = this.state.O | this.state.c;
		this.state.bI = this.state.y & this.state.c;
		this.state.aL = this.state.bI & ~this.state.O;
		this.state.bX = this.state.bI ^ this.state.bX;
		this.state.bX = this.state.G | this.state.bX;
		this.state.bt = this.state.bI ^ this.state.bt;
		this.state.bt = this.state.bt ^ this.state.G;
		this.state.bU = this.state.c & ~this.state.bI;
		this.state.bh = this.state.O | this.state.bU;
		this.state.bg = this.state.bh & ~this.state.G;
		this.state.bh = this.state.bh | this.state.G;
		this.state.aP = this.state.bU ^ this.state.aP;
		this.state.bd = this.state.bI & ~this.state.G;
		this.state.aA = this.state.c & ~this.state.G;
		this.state.bk = this.state.y & ~this.state.c;
		this.state.bl = this.state.bk & ~this.state.O;
		this.state.bB = this.state.bk & ~this.state.O;
		this.state.bB = this.state.c ^ this.state.bB;
		this.state.bB = this.state.G & this.state.bB;
		this.state.bB = this.state.bU ^ this.state.bB;
		this.state.aR = this.state.bk ^ this.state.aR;
		this.state.aR = this.state.aR & ~this.state.G;
		this.state.bk = this.state.y | this.state.c;
		this.state.bl = this.state.bk ^ this.state.bl;
		this.state.aA = this.state.bl ^ this.state.aA;
		this.state.bl = this.state.O | this.state.bk;
		this.state.bl = this.state.bI ^ this.state.bl;
		this.state.bl = this.state.bl | this.state.G;
		this.state.bl = this.state.bk ^ this.state.bl;
		this.state.bk = this.state.O | this.state.bk;
		this.state.bs = this.state.bk ^ this.state.bs;
		this.state.bd = this.state.bk ^ this.state.bd;
		this.state.bk = this.state.bk | this.state.G;
		this.state.bI = this.state.c & ~this.state.O;
		this.state.ar = this.state.bI & ~this.state.G;
		this.state.ar = this.state.aK ^ this.state.ar;
		// aK switches from c ^ O to y ^ c only after ar has used the old value. The final aK ^ O
		// in this block leaves y ^ c ^ O.
		this.state.aK = this.state.y ^ this.state.c;
		this.state.as = this.state.O | this.state.aK;
		this.state.as = this.state.as | this.state.G;
		this.state.bP = this.state.O | this.state.aK;
		this.state.bP = this.state.c ^ this.state.bP;
		this.state.as = this.state.bP ^ this.state.as;
		this.state.n = this.state.aK ^ this.state.n;
		this.state.bk = this.state.n ^ this.state.bk;
		this.state.n = this.state.aK & ~this.state.O;
		this.state.n = this.state.G & this.state.n;
		this.state.n = this.state.bI ^ this.state.n;
		this.state.ap = this.state.aK ^ this.state.ap;
		this.state.aR = this.state.ap ^ this.state.aR;
		this.state.aL = this.state.aK ^ this.state.aL;
		this.state.bX = this.state.aL ^ this.state.bX;
		this.state.aK = this.state.aK ^ this.state.O;
		this.state.bg = this.state.aK ^ this.state.bg;
		this.state.bj = this.state.bj & ~this.state.L;
		this.state.bj = this.state.bD ^ this.state.bj;
		this.state.bA = this.state.bj & ~this.state.bA;
		this.state.bA = this.state.bK ^ this.state.bA;
		this.state.bK = this.state.ah & this.state.bA;
		this.state.bK = this.state.s ^ this.state.bK;
		this.state.I = this.state.bK ^ this.state.I;
		this.state.aZ = this.state.I | this.state.aZ;
		this.state.aZ = this.state.aH ^ this.state.aZ;
		this.state.bC = this.state.bC & ~this.state.I;
		this.state.bC = this.state.bx ^ this.state.bC;
		this.state.bC = this.state.Y & ~this.state.bC;
		this.state.bx = this.state.A & this.state.I;
		this.state.aH = this.state.bx & ~this.state.k;
		// bK = I | c, so bD = bK & ~c reduces to I & ~c. The next three steps read that bD, and
		// the third overwrites it with A & ~bD. Example: I=1, c=1 gives bK=1 and bD=0.
		this.state.bK = this.state.I | this.state.c;
		this.state.bj = this.state.bK | this.state.k;
		this.state.bD = this.state.bK & ~this.state.c;
		this.state.aK = this.state.A & ~this.state.bD;
		this.state.aL = this.state.A & ~this.state.bD;
		this.state.bD = this.state.A & ~this.state.bD;
		this.state.bD = this.state.c ^ this.state.bD;
		this.state.bD = this.state.bD & ~this.state.k;
		this.state.ap = this.state.A & ~this.state.bK;
		this.state.ap = this.state.k | this.state.ap;
		this.state.bI = this.state.c & this.state.I;
		this.state.aL = this.state.bI ^ this.state.aL;
		this.state.bP = this.state.aL & ~this.state.k;
		// cb = c & ~(c & I) reduces to c & ~I. Example: c=1, I=1 gives 0.
		this.state.cb = this.state.c & ~this.state.bI;
		this.state.at = this.state.A & this.state.bI;
		this.state.at = this.state.bI ^ this.state.at;
		this.state.bj = this.state.at ^ this.state.bj;
		this.state.bW = this.state.bW & ~this.state.I;
		this.state.bW = this.state.aD ^ this.state.bW;
		this.state.bW = this.state.Y & ~this.state.bW;
		this.state.bW = this.state.aZ ^ this.state.bW;
		// V absorbs bW. bW is reused as V & an, where an still holds F | ad from the F block.
		this.state.V = this.state.bW ^ this.state.V;
		this.state.bW = this.state.V & this.state.an;
		this.state.aX = this.state.aX & ~this.state.I;
		this.state.aX = this.state.bH ^ this.state.aX;
		this.state.aX = this.state.Y & ~this.state.aX;
		this.state.bH = this.state.I & ~this.state.c;
		this.state.aZ = this.state.A & this.state.bH;
		this.state.aZ = this.state.bI ^ this.state.aZ;
		this.state.aH = this.state.aZ ^ this.state.aH;
		this.state.aH = this.state.aI & this.state.aH;
		this.state.aH = this.state.bj ^ this.state.aH;
		this.state.aH = this.state.aH & ~this.state.bb;
		this.state.aZ = this.state.aI & this.state.aZ;
		this.state.bj = this.state.A & this.state.bH;
		this.state.bj = this.state.bK ^ this.state.bj;
		this.state.bj = this.state.bj | this.state.k;
		this.state.bj = this.state.aw ^ this.state.bj;
		this.state.bj = this.state.aI & ~this.state.bj;
		this.state.aS = this.state.I | this.state.aS;
		this.state.aS = this.state.bq ^ this.state.aS;
		this.state.aX = this.state.aS ^ this.state.aX;
		// v absorbs aX. aS and aX both become D & ~(f ^ v), and bq = f ^ (v & ~f) reduces to f |
		// v.
		this.state.v = this.state.aX ^ this.state.v;
		this.state.aX = this.state.f ^ this.state.v;
		this.state.aS = this.state.D & ~this.state.aX;
		this.state.aX = this.state.D & ~this.state.aX;
		this.state.bq = this.state.v & ~this.state.f;
		this.state.bq = this.state.f ^ this.state.bq;
		this.state.aw = this.state.A & ~this.state.I;
		this.state.aw = this.state.bI ^ this.state.aw;
		this.state.bP = this.state.aw ^ this.state.bP;
		this.state.bP = this.state.aI & ~this.state.bP;
		this.state.aw = this.state.A & ~this.state.I;
		this.state.aw = this.state.c ^ this.state.aw;
		this.state.aw = this.state.aw & ~this.state.k;
		this.state.aw = this.state.aL ^ this.state.aw;
		this.state.aw = this.state.aI & this.state.aw;
		this.state.aL = this.state.c & ~this.state.I;
		this.state.bI = this.state.A & this.state.aL;
		this.state.bI = this.state.I ^ this.state.bI;
		this.state.bI = this.state.bI | this.state.k;
		this.state.bK = this.state.aL ^ this.state.A;
		this.state.aD = this.state.k & this.state.bK;
		this.state.aD = this.state.bx ^ this.state.aD;
		this.state.aD = this.state.aI & this.state.aD;
		this.state.bx = this.state.bK & ~this.state.k;
		this.state.av = this.state.bK ^ this.state.av;
		this.state.aw = this.state.av ^ this.state.aw;
		this.state.aw = this.state.aw & ~this.state.bb;
		this.state.aL = this.state.A & this.state.aL;
		this.state.bI = this.state.aL ^ this.state.bI;
		this.state.bI = this.state.aI & this.state.bI;
		this.state.aL = this.state.I ^ this.state.c;
		this.state.av = this.state.A & ~this.state.aL;
		this.state.av = this.state.bH ^ this.state.av;
		this.state.av = this.state.k & this.state.av;
		this.state.av = this.state.at ^ this.state.av;
		this.state.av = this.state.aI & ~this.state.av;
		this.state.bx = this.state.aL ^ this.state.bx;
		this.state.aD = this.state.bx ^ this.state.aD;
		this.state.aD = this.state.aD | this.state.bb;
		this.state.bx = this.state.aL ^ this.state.k;
		this.state.bP = this.state.bx ^ this.state.bP;
		this.state.aw = this.state.bP ^ this.state.aw;
		// N absorbs aw. N was read early in this call with its incoming value. The block that
		// follows combines the new N with F, aj, V, al and ad.
		this.state.N = this.state.aw ^ this.state.N;
		this.state.aw = this.state.N | this.state.F;
		this.state.aw = this.state.aw & ~this.state.V;
		this.state.bP = this.state.F & ~this.state.N;
		this.state.bW = this.state.bP ^ this.state.bW;
		this.state.bW = this.state.al & ~this.state.bW;
		this.state.bP = this.state.N | this.state.F;
		this.state.bP = this.state.an ^ this.state.bP;
		this.state.bx = this.state.bP & this.state.V;
		this.state.bP = this.state.bP & this.state.V;
		this.state.at = this.state.N | this.state.F;
		this.state.at = this.state.bV ^ this.state.at;
		this.state.bH = this.state.V & ~this.state.at;
		this.state.bG = this.state.N | this.state.bG;
		this.state.bG = this.state.F ^ this.state.bG;
		// by = aj ^ (aj & ~N) reduces to aj & N. Similarly, aq = aj ^ (N | aj) below reduces to N
		// & ~aj, and ay and aq then both take that value AND F.
		this.state.by = this.state.aj & ~this.state.N;
		this.state.by = this.state.aj ^ this.state.by;
		this.state.ce = this.state.by & ~this.state.F;
		this.state.aQ = this.state.by & ~this.state.x;
		this.state.aq = this.state.an & ~this.state.N;
		this.state.aq = this.state.aT ^ this.state.aq;
		this.state.bP = this.state.aq ^ this.state.bP;
		this.state.bP = this.state.al & ~this.state.bP;
		this.state.aq = this.state.N | this.state.aj;
		this.state.aq = this.state.aj ^ this.state.aq;
		this.state.ay = this.state.aq & this.state.F;
		this.state.aq = this.state.aq & this.state.F;
		this.state.am = this.state.N | this.state.bL;
		this.state.aC = this.state.V | this.state.am;
		this.state.aC = this.state.at ^ this.state.aC;
		this.state.bW = this.state.aC ^ this.state.bW;
		this.state.bx = this.state.am ^ this.state.bx;
		this.state.bx = this.state.al & ~this.state.bx;
		this.state.bL = this.state.N | this.state.bL;
		this.state.bL = this.state.an ^ this.state.bL;
		this.state.bH = this.state.bL ^ this.state.bH;
		this.state.am = this.state.F & ~this.state.N;
		this.state.am = this.state.bM ^ this.state.am;
		this.state.am = this.state.am & ~this.state.V;
		this.state.am = this.state.bL ^ this.state.am;
		this.state.am = this.state.al & this.state.am;
		this.state.aC = this.state.az & ~this.state.N;
		this.state.aC = this.state.ad ^ this.state.aC;
		this.state.aw = this.state.aC ^ this.state.aw;
		this.state.bP = this.state.aw ^ this.state.bP;
		this.state.aw = this.state.az & ~this.state.N;
		this.state.at = this.state.N | this.state.aj;
		this.state.at = this.state.F & ~this.state.at;
		this.state.at = this.state.x | this.state.at;
		this.state.bu = this.state.N | this.state.an;
		this.state.ae = this.state.N | this.state.aT;
		this.state.ae = this.state.bV ^ this.state.ae;
		this.state.ae = this.state.V & ~this.state.ae;
		this.state.ae = this.state.bu ^ this.state.ae;
		this.state.am = this.state.ae ^ this.state.am;
		// an still holds F | ad here. XOR with N, masking by V, and XOR with ae = N ^ (N | aT),
		// which reduces to aT & ~N, produce the value that al then masks.
		this.state.an = this.state.an ^ this.state.N;
		this.state.an = this.state.an & this.state.V;
		this.state.ae = this.state.N | this.state.aT;
		this.state.ae = this.state.aT ^ this.state.ae;
		this.state.an = this.state.ae ^ this.state.an;
		this.state.an = this.state.al & this.state.an;
		this.state.bu = this.state.ae & ~this.state.V;
		this.state.bu = this.state.bL ^ this.state.bu;
		this.state.bx = this.state.bu ^ this.state.bx;
		this.state.az = this.state.az & ~this.state.N;
		this.state.az = this.state.bV ^ this.state.az;
		this.state.bV = this.state.V & ~this.state.az;
		this.state.bV = this.state.bG ^ this.state.bV;
		this.state.bG = this.state.N | this.state.ad;
		this.state.bG = this.state.V & ~this.state.bG;
		this.state.bG = this.state.aC ^ this.state.bG;
		this.state.an = this.state.bG ^ this.state.an;
		this.state.bG = this.state.N | this.state.aj;
		this.state.aC = this.state.V & ~this.state.N;
		this.state.aC = this.state.aw ^ this.state.aC;
		this.state.aC = this.state.al & ~this.state.aC;
		this.state.aC = this.state.bV ^ this.state.aC;
		this.state.bV = this.state.aj ^ this.state.N;
		this.state.ce = this.state.bV ^ this.state.ce;
		this.state.ce = this.state.x | this.state.ce;
		this.state.aT = this.state.aT ^ this.state.N;
		this.state.aT = this.state.aT & this.state.V;
		this.state.aT = this.state.ae ^ this.state.aT;
		this.state.aT = this.state.al & ~this.state.aT;
		this.state.aT = this.state.bH ^ this.state.aT;
		this.state.bH = this.state.bM ^ this.state.N;
		this.state.bH = this.state.V & ~this.state.bH;
		this.state.bH = this.state.az ^ this.state.bH;
		this.state.bH = this.state.al & this.state.bH;
		this.state.bM = this.state.bM & ~this.state.N;
		this.state.bM = this.state.F ^ this.state.bM;
		this.state.bM = this.state.V & ~this.state.bM;
		this.state.bH = this.state.bM ^ this.state.bH;
		this.state.bM = this.state.aj & ~this.state.N;
		this.state.bM = this.state.F | this.state.bM;
		this.state.bM = this.state.bV ^ this.state.bM;
		this.state.bM = this.state.x | this.state.bM;
		// aK is XORed with aL (I ^ c) and chained through ap into bj. ap is then reused as k & aL
		// ^ bK before folding into bI, aD and finally R.
		this.state.aK = this.state.aL ^ this.state.aK;
		this.state.ap = this.state.aK ^ this.state.ap;
		this.state.bj = this.state.ap ^ this.state.bj;
		this.state.ap = this.state.k & this.state.aL;
		this.state.ap = this.state.bK ^ this.state.ap;
		this.state.bI = this.state.ap ^ this.state.bI;
		this.state.aD = this.state.bI ^ this.state.aD;
		// R absorbs aD. The following block masks f, Z, bF, bi, bz, bo and cd with R and then with
		// br, J and B, ending in U, g and u.
		this.state.R = this.state.aD ^ this.state.R;
		this.state.aD = this.state.bF & ~this.state.R;
		this.state.bI = this.state.bF & ~this.state.R;
		this.state.bI = this.state.cd ^ this.state.bI;
		this.state.ap = this.state.br & this.state.bI;
		this.state.bK = this.state.bi & ~this.state.R;
		this.state.bK = this.state.br & this.state.bK;
		this.state.aK = this.state.bz & ~this.state.R;
		this.state.aK = this.state.ci ^ this.state.aK;
		this.state.aK = this.state.J & ~this.state.aK;
		this.state.az = this.state.R | this.state.f;
		this.state.az = this.state.Z ^ this.state.az;
		this.state.az = this.state.br & this.state.az;
		this.state.ae = this.state.f & ~this.state.R;
		this.state.ae = this.state.Z ^ this.state.ae;
		this.state.aw = this.state.f & ~this.state.R;
		this.state.aw = this.state.bF ^ this.state.aw;
		this.state.aw = this.state.br & this.state.aw;
		this.state.bu = this.state.f & ~this.state.R;
		this.state.bu = this.state.cd ^ this.state.bu;
		this.state.aw = this.state.bu ^ this.state.aw;
		this.state.aw = this.state.J & ~this.state.aw;
		this.state.bu = this.state.R | this.state.bi;
		this.state.bL = this.state.br & ~this.state.bu;
		this.state.ba = this.state.bz ^ this.state.R;
		this.state.bK = this.state.ba ^ this.state.bK;
		this.state.ba = this.state.bF & ~this.state.R;
		this.state.ba = this.state.f ^ this.state.ba;
		this.state.ba = this.state.ba | this.state.br;
		this.state.ba = this.state.ae ^ this.state.ba;
		this.state.bJ = this.state.bo ^ this.state.R;
		this.state.bJ = this.state.br & this.state.bJ;
		this.state.bJ = this.state.aD ^ this.state.bJ;
		this.state.bJ = this.state.J & ~this.state.bJ;
		this.state.bJ = this.state.ba ^ this.state.bJ;
		this.state.ba = this.state.R | this.state.bo;
		this.state.ba = this.state.br & this.state.ba;
		this.state.ba = this.state.bI ^ this.state.ba;
		this.state.aK = this.state.ba ^ this.state.aK;
		this.state.ba = this.state.f & ~this.state.R;
		this.state.ba = this.state.bo ^ this.state.ba;
		this.state.ba = this.state.br & ~this.state.ba;
		this.state.bz = this.state.bz & ~this.state.R;
		this.state.bz = this.state.bF ^ this.state.bz;
		this.state.bF = this.state.R | this.state.f;
		this.state.bF = this.state.bi ^ this.state.bF;
		this.state.bF = this.state.bF | this.state.br;
		this.state.bF = this.state.bu ^ this.state.bF;
		this.state.bF = this.state.J & this.state.bF;
		this.state.bF = this.state.bK ^ this.state.bF;
		this.state.bF = this.state.B & ~this.state.bF;
		this.state.cd = this.state.R | this.state.cd;
		this.state.cd = this.state.bi ^ this.state.cd;
		this.state.ap = this.state.cd ^ this.state.ap;
		this.state.cd = this.state.ci ^ this.state.R;
		this.state.bK = this.state.br & this.state.cd;
		this.state.bK = this.state.ae ^ this.state.bK;
		this.state.ae = this.state.cd ^ this.state.br;
		this.state.aw = this.state.ae ^ this.state.aw;
		this.state.bF = this.state.aw ^ this.state.bF;
		this.state.bF = this.state.bF ^ this.state.aI;
		this.state.cd = this.state.br & ~this.state.cd;
		this.state.cd = this.state.bz ^ this.state.cd;
		this.state.cd = this.state.J & this.state.cd;
		this.state.cd = this.state.ci ^ this.state.cd;
		this.state.cd = this.state.B & ~this.state.cd;
		// ci = f ^ (f & ~R) reduces to f & R. Example: f=1, R=1 gives 1, while f=1, R=0 gives 0.
		this.state.ci = this.state.f & ~this.state.R;
		this.state.ci = this.state.f ^ this.state.ci;
		this.state.ba = this.state.ci ^ this.state.ba;
		this.state.ba = this.state.J & ~this.state.ba;
		this.state.ba = this.state.ap ^ this.state.ba;
		this.state.cd = this.state.ba ^ this.state.cd;
		// U absorbs cd. U was read as an outer mask in the ak block with its incoming value, so
		// only the next call sees this result there.
		this.state.U = this.state.cd ^ this.state.U;
		this.state.cd = this.state.R | this.state.Z;
		this.state.cd = this.state.bi ^ this.state.cd;
		this.state.az = this.state.cd ^ this.state.az;
		this.state.az = this.state.J & ~this.state.az;
		this.state.az = this.state.bK ^ this.state.az;
		this.state.az = this.state.az & this.state.B;
		this.state.az = this.state.bJ ^ this.state.az;
		// g absorbs az. g was read throughout the ai and aa blocks with its incoming value and is
		// not read again in this call.
		this.state.g = this.state.az ^ this.state.g;
		this.state.az = this.state.R | this.state.f;
		this.state.bL = this.state.az ^ this.state.bL;
		this.state.bo = this.state.bo & ~this.state.R;
		this.state.bo = this.state.J & this.state.bo;
		this.state.bo = this.state.bL ^ this.state.bo;
		this.state.bo = this.state.B & this.state.bo;
		this.state.bo = this.state.aK ^ this.state.bo;
		// u absorbs bo, which here combines R, J, B, bL and aK.
		this.state.u = this.state.bo ^ this.state.u;
		this.state.aL = this.state.A & this.state.aL;
		this.state.aL = this.state.cb ^ this.state.aL;
		this.state.aZ = this.state.aL ^ this.state.aZ;
		this.state.aZ = this.state.bb | this.state.aZ;
		this.state.aZ = this.state.bj ^ this.state.aZ;
		// T absorbs aZ, and the last steps combine T with D and the ab updated earlier. aZ = T |
		// D. bj = D ^ (ab | T | D) reduces to (ab | T) & ~D. aL = T ^ (ab | T) reduces to ab & ~T.
		// cb = T & ~ab. Example: ab=1, T=0, D=0 gives bj=1, aL=1 and cb=0.
		this.state.T = this.state.aZ ^ this.state.T;
		this.state.aZ = this.state.T | this.state.D;
		this.state.bj = this.state.ab | this.state.aZ;
		this.state.bj = this.state.D ^ this.state.bj;
		this.state.aL = this.state.ab | this.state.T;
		this.state.aL = this.state.T ^ this.state.aL;
		this.state.cb = this.state.T & ~this.state.ab;
	}

}
