/*
 * Mixes the fields of a shared zzca object in place through one long straight-line run of bitwise
 * AND, OR, XOR and complement steps, reached through the BlockTransform processBlock method. The
 * zzca object holds all of the state: the transform keeps a reference to it, and processBlock
 * reads and overwrites its fields, using many of them first as scratch values and then as targets
 * that are XORed into. With no shifts or arithmetic, bit k of every result depends only on bit k
 * of the inputs, so each bit position of the fields is an independent lane. The steps repeatedly
 * update one field and then derive many masked values from it, so each later step relies on the
 * values that earlier steps leave behind.
 */
package unnamed;

import com.google.android.gms.internal.zzca;

/**
 * Holds nothing but the zzca reference; the public constructor is the way in, and processBlock
 * does all the work on that referenced object.
 */
final public class BitslicedTransform implements BlockTransform
{
	/**
	 * Keeps a reference to the given object rather than a copy, so this transform and any other
	 * holder of the same zzca read and write the same fields.
	 */
	private BitslicedTransform(zzca state)
	{
		this.state = state;
	}

	/**
	 * Delegates to the private constructor; the resulting transform works directly on the state
	 * object passed here.
	 */
	public BitslicedTransform(zzca state, CipherParams params)
	{
		this(state);
	}

	// Works only on the shared state fields; the byte arrays are not read or written.
	@Override
	public final void processBlock(byte[] input, byte[] output)
	{
        // Folds the incoming values of ap, I, bJ, bb and ar into ap, then XORs ap into am, so the
        // output depends on whatever the previous call left in these fields. A null state throws
        // NullPointerException here, before any field is written.
        state.ap &= ~state.I;
        state.ap ^=state.bJ;
        state.ap |= state.bb;
        state.ap ^= state.ar;
        state.am ^= state.ap;

        // T is read again once D has been updated, where it forms aA and the L-masked terms, so
        // this XOR must come before those steps.
        state.T ^= state.am;

        state.bk |= state.c;
        state.bk ^= state.aQ;
        state.bk |= state.I;
        state.bk ^= state.bW;
        state.aS ^= state.bk;
        state.aS &= state.k;
        state.aS ^= state.bL;
        state.R ^= state.aS;

        state.aA ^= state.bm;
        // This updated E is the main input for the steps that follow. E is changed a second time
        // further down, so reads before and after that point see different values.
        state.E ^= state.aA;

        // aA is reused from here as E & a; its previous value was already consumed by the XOR into
        // E, so swapping these two lines would change E.
        state.aA = state.E & state.a;

        state.bm = state.ak & ~state.aA;

        // aS and bL both start from ak & aA, and bL is then narrowed to ac & ~(ak & aA). For one
        // bit with ac=1 and ak=1 this gives 0 when aA=1 and 1 when aA=0.
        state.aS = state.ak & state.aA;
        state.bL = state.ak & state.aA;
        state.bL = state.ac & ~state.bL;

        state.bk = state.ac & state.aA;

        // Because aA is E & a, bW = a & ~aA equals a & ~E. Example: a=1100, E=1010 gives aA=1000
        // and bW=0100; aQ, am and ap then each start from ak & ~bW.
        state.bW = state.a & ~state.aA;
        state.aQ = state.ak & ~state.bW;

        state.am = state.ak & ~state.bW;
        state.am ^= state.E;

        state.ap = state.ak & ~state.bW;
        state.ap ^= state.aA;
        state.ap |= state.ac;

        // bW overwrites itself with ak & ~bW, so this must follow the three lines that read the
        // old bW.
        state.bW = state.ak & ~state.bW;

        // ar is folded into bJ before ar is reassigned, a few lines down, as ((ce & ~E) ^ ah) & M.
        state.ar = state.E | state.ce;
        state.ar ^= state.ch;
        state.ar ^= state.M;

        state.bJ = state.be & ~state.E;
        state.bJ &= state.M;
        state.bJ ^= state.ch;
        state.bJ &= ~state.g;
        state.bJ ^= state.ar;

        state.ar = state.ce & ~state.E;
        state.ar ^= state.ah;
        state.ar &= state.M;

        state.aT = state.E | state.a;
        // aJ = ac & ~((ak & ~aT) ^ aT). The two inner terms never share a set bit, so their XOR is
        // ak | aT. Example: ak=0011, aT=0110 gives 0001 ^ 0110 = 0111, and aJ = ac & 1000.
        state.aJ = state.ak & ~state.aT;
        state.aJ ^= state.aT;
        state.aJ = state.ac & ~state.aJ;

        // bh is (ak & aT) ^ E when it is folded into bk, and only afterwards is bh itself masked
        // by ac; the order keeps the unmasked value in bk.
        state.bh = state.ak & state.aT;
        state.bh ^= state.E;
        state.bk ^= state.bh;
        state.bk |= state.M;
        state.bh = state.ac & state.bh;

        state.cg = state.aT | state.ac;

        // aT is reused as bm ^ ac right after bm takes the old aT (E | a); that new aT is read
        // into bm further down before aT is recomputed as E ^ a.
        state.bm ^= state.aT;
        state.aT = state.bm ^ state.ac;

        // s holds E & ~a here and is XORed into bW and aS; it is later replaced by ak & s, that is
        // ak & E & ~a.
        state.s = state.E & ~state.a;
        state.bW ^= state.s;
        state.bW &= ~state.ac;
        state.bW ^= state.bX;

        state.bA = state.s ^ state.ak;
        state.bh ^= state.bA;

        state.bA = state.s & ~state.ac;
        state.bA ^= state.bm;
        state.bA |= state.M;

        state.aS ^= state.s;

        state.bm = state.ak & state.s;
        state.bm ^= state.aA;
        state.bm = state.ac & ~state.bm;
        state.bm ^= state.aS;
        state.bm &= ~state.M;
        // The aT added here is the bm ^ ac value formed earlier, where bm was the older bm, not
        // the one being built in this chain.
        state.bm ^= state.aT;

        state.s = state.ak & state.s;

        // With E=1010 and a=1100 this aT is 0110, and s becomes (ak & E & ~a) ^ 0110; ap then
        // gains s and is cleared where M is set.
        state.aT = state.E ^ state.a;
        state.s ^= state.aT;
        state.ap ^= state.s;
        state.ap &= ~state.M;

        state.aS = state.ak & state.aT;
        state.aS ^= state.aA;

        state.aV = state.ak & ~state.aT;
        state.aV ^= state.aA;

        // (ai & ~E) ^ ai equals ai & E, since XOR with the bits of ai outside E leaves only the
        // bits inside E. After the M, E, g, E steps, aA ends as o & ~(...).
        state.aA = state.ai & ~state.E;
        state.aA ^= state.ai;
        state.aA &= state.M;
        state.aA ^= state.E;
        state.aA &= ~state.g;
        state.aA ^= state.E;
        state.aA = state.o & ~state.aA;

        // bR = a & ~E mirrors s; bO, ao and aV are built from bR, ak and ac, and U selects between
        // the combined terms.
        state.bR = state.a & ~state.E;
        state.bO = state.ak & state.bR;
        state.ao = state.ac & ~state.bO;
        state.ao ^= state.am;
        state.ao |= state.M;
        state.ao ^= state.bh;

        state.bO = state.ac & state.bO;
        state.bO ^= state.aV;
        state.aV = state.ak & state.bR;
        state.aV ^= state.aT;
        state.bL ^= state.aV;
        state.bL |= state.M;

        state.aV = state.ak & state.bR;
        state.aV ^= state.bR;
        state.aV = state.ac & state.aV;
        state.aV ^= state.s;
        // bA is masked by U and merged with ao, then XORed into br; br must be final before it
        // sets cf, clears ay and seeds bA as br | cb.
        state.bA ^= state.aV;
        state.bA &= state.U;
        state.bA ^= state.ao;
        state.br ^= state.bA;
        state.cf |= state.br;
        state.ay &= ~state.br;
        state.bA = state.br | state.cb;


        state.ao = state.ac & state.bR;
        state.ao ^= state.bX;
        state.ao &= ~state.M;
        state.ao ^= state.bO;
        state.ao = state.U & ~state.ao;
        state.ao ^= state.bm;
        // j takes the combined ao and drives the block that follows.
        state.j ^= state.ao;

        // With j fixed, values split by bE: ao first holds j & bE and later j & ~bE, and bm and bO
        // both start as (j & bE) & ~bl.
        state.ao = state.j & state.bE;
        state.bm = state.ao & ~state.bl;
        state.bO = state.ao & ~state.bl;
        state.bH ^= state.ao;
        state.ao = state.j & ~state.bE;
        state.bX = state.ao & ~state.bl;
        state.bX ^= state.ao;
        state.aV = state.ao ^ state.bl;
        state.s = state.aL & ~state.aV;
        state.aT = state.aL & state.aV;
        state.aT ^= state.bH;
        state.ao &= state.aL;
        state.ao ^= state.bX;
        // bX = bE ^ j; bH, bV, bh and am are derived from it together with aL.
        state.bX = state.bE ^ state.j;
        state.bH = state.bX & ~state.aL;
        state.bV ^= state.bX;
        state.bh = state.aL & state.bV;
        state.am = state.aL & ~state.bV;
        state.am ^= state.j;
        // aw = bE | j, so bu = aw & ~j equals bE & ~j. Example: bE=1100, j=1010 gives aw=1110 and
        // bu=0100.
        state.aw = state.bE | state.j;
        state.bu = state.aw & ~state.j;
        state.bN = state.aL | state.bu;
        state.bN ^= state.aV;
        state.ci ^= state.bu;
        state.bu = state.ci & state.aL;
        state.bu ^= state.j;
        state.ci &= state.aL;
        state.bm ^= state.aw;
        state.ci ^= state.bm;
        state.aI ^= state.aw;
        state.aI &= ~state.aL;
        state.bm = state.j & ~state.bl;
        state.bm ^= state.bE;
        state.bm &= ~state.aL;
        state.bm ^= state.bV;
        // bV is set to bE & ~j, the value bu held before it was reassigned; it feeds bO, s and cc
        // before being rebuilt from j ^ bl, ORed with aL and XORed with bX.
        state.bV = state.bE & ~state.j;
        state.bO ^= state.bV;
        state.s ^= state.bO;
        state.bO = state.bV & ~state.bl;
        state.bO ^= state.aw;
        state.bh ^= state.bO;
        state.bH ^= state.bO;
        state.bV &= ~state.bl;
        state.bV ^= state.j;
        state.cc ^= state.bV;
        state.bV = state.j ^ state.bl;
        state.bV |= state.aL;
        state.bV ^= state.bX;
        // The incoming aQ is the ak & ~bW value from near the start; combined with bR, ac and aS
        // it goes into ap before aQ is reused for the bw, E, M, g term.
        state.aQ ^= state.bR;
        state.aQ &= state.ac;
        state.aQ ^= state.aS;
        state.ap ^= state.aQ;
        state.aQ = state.bw ^ state.E;
        state.aQ &= ~state.M;
        state.aQ ^= state.bw;
        state.aQ |= state.g;

        // bw = ai & ~E uses E as set after its first update; an and aS are built from it.
        state.bw = state.ai & ~state.E;
        state.an ^= state.bw;
        state.an |= state.g;

        state.aS = state.bw & state.M;
        state.aS ^= state.ch;
        state.aS |= state.g;
        state.aS ^= state.bw;
        state.aS = state.o & state.aS;
        state.aS ^= state.bJ;
        // aS takes bJ and H and is then split against P, af and d; the masked pieces are folded
        // into n, cc, au, bU, bZ, bc, ch and bx.
        state.aS ^= state.H;
        state.ci &= ~state.aS;
        state.ci ^= state.bH;
        state.bH = state.aS & ~state.P;
        state.bJ = state.af & state.bH;
        state.bH ^= state.af;
        state.n ^= state.bH;
        state.cc |= state.aS;
        // bH = P | aS; further on, by = bH & ~aS equals P & ~aS.
        state.bH = state.P | state.aS;
        state.bw = state.af & ~state.bH;
        state.bw ^= state.aS;
        state.bw &= state.d;
        state.ch = state.af & state.bH;
        state.bR = state.af & ~state.bH;
        state.bX = state.d & ~state.bR;
        state.bX ^= state.by;
        state.by = state.bH & ~state.aS;
        state.bO = state.bH ^ state.af;
        state.aw = state.d | state.bO;
        // bB is first XORed with bH and folded into bw, and only then reassigned to aS & P; this
        // order keeps the earlier bB in bw.
        state.bB = state.bH ^ state.bB;
        state.bw ^= state.bB;
        state.bB = state.aS & state.P;
        state.aV = state.d | state.bB;
        state.aW = state.bB ^ state.af;
        state.aW ^= state.d;
        state.bI = state.aS & ~state.bB;
        state.bJ ^= state.bI;
        state.au ^= state.bI;
        state.au |= state.d;
        state.au ^= state.af;
        state.bU ^= state.bI;
        state.bI = state.d & ~state.bU;
        // bc = P ^ aS; ch, bZ, bU and bc are each formed from af & bc or af & ~bc with other terms
        // and d.
        state.bc = state.P ^ state.aS;
        state.ch ^= state.bc;
        state.ch |= state.d;
        state.bZ = state.af & state.bc;
        state.bZ ^= state.bB;
        state.bZ &= ~state.d;
        state.bZ ^= state.bU;
        state.bU = state.af & state.bc;
        state.bU ^= state.by;
        state.bU = state.d & ~state.bU;
        state.bc = state.af & ~state.bc;
        state.bc ^= state.bH;
        state.bc |= state.d;
        state.bc ^= state.bR;
        // aB takes aS and is folded into ch and bx; aB is recomputed later from Y and e.
        state.aB ^= state.aS;
        state.ch ^= state.aB;
        state.bx ^= state.aB;
        // The rest of this block masks bu, s, am, bh and aI with aS, each then XORed with a value
        // from the j block.
        state.bu |= state.aS;
        state.bu ^= state.ao;
        state.ao = state.d & ~state.aS;
        state.ao ^= state.bJ;
        state.s &= ~state.aS;
        state.s ^= state.aT;
        state.am &= ~state.aS;
        state.am ^= state.bV;
        state.bV = state.af & ~state.aS;
        state.bV ^= state.aS;
        state.bU ^= state.bV;
        state.bV = state.d | state.bV;
        state.bh &= ~state.aS;
        state.bh ^= state.bm;
        state.aI |= state.aS;
        state.aI ^= state.bN;

        // ax is first read as ax & ~E with its incoming value, which the second ax & ~E further
        // down also reads.
        state.bN = state.ax & ~state.E;
        state.bN ^= state.ah;
        state.ah = state.bN & state.M;
        state.at ^= state.bN;
        state.bN = state.be & ~state.E;
        state.bN ^= state.ce;
        state.ah ^= state.bN;
        state.ah |= state.g;

        state.ax = state.ax & ~state.E;
        state.ax ^= state.be;
        state.ax &= state.M;

        // ce = E ^ ak goes into cg and aJ, which flow into bL and bk; bk, masked by U and XORed
        // with ap, is added to l.
        state.ce = state.E ^ state.ak;
        state.cg ^= state.ce;
        state.bL ^= state.cg;
        state.aJ ^= state.ce;
        state.bk ^= state.aJ;
        state.bk = state.U & ~state.bk;
        state.bk ^= state.ap;
        state.l ^= state.bk;

        // bk is reused as (E | ai) ^ aO and feeds ar, ax and ah; ax is then rebuilt from E | ai
        // with w, M, g and ar and finally masked under o.
        state.bk = state.E | state.ai;
        state.bk ^= state.aO;
        state.ar ^= state.bk;
        state.ax ^= state.bk;
        state.ah ^= state.ax;
        state.ax = state.E | state.ai;
        state.ax ^= state.w;
        state.ax &= ~state.M;
        state.ax |= state.g;
        state.ax ^= state.ar;
        state.ax = state.o & ~state.ax;

        // ar = ((E | be) & M) ^ bN; XORed into aQ and then aA, it yields the value added to D.
        state.ar = state.E | state.be;
        state.ar &= state.M;
        state.ar ^= state.bN;
        state.aQ ^= state.ar;
        state.aA ^= state.aQ;
        state.D ^= state.aA;

        // aA = T ^ D combines the two updated fields; it is read much later against ab.
        state.aA = state.T ^ state.D;

        // av = aR & ~br must read aR before aR is overwritten as br & ~aR, since both split the
        // same value by br.
        state.aR |= state.D;
        state.aR ^= state.av;
        state.av = state.aR & ~state.br;
        state.aR = state.br & ~state.aR;
        state.bj &= ~state.D;
        state.bj ^= state.bg;
        state.av ^= state.bj;
        state.I ^= state.av;
        state.aR ^= state.bj;
        state.bT ^= state.aR;

        // bd is ORed with D and XORed with bq, then goes into aH, ak and bP; this changes ak for
        // every later read.
        state.bP &= ~state.D;
        state.bP ^= state.aH;
        state.aH = state.bP & ~state.br;
        state.bP = state.br & ~state.bP;

        // bj and av both hold (T & ~D) & ~L. bN = (D | T) & ~D equals T & ~D: D=1100, T=1010 gives
        // 1110 & 0011 = 0010.
        state.aR = state.T & ~state.D;
        state.bj = state.aR & ~state.L;
        state.av = state.aR & ~state.L;
        state.bg = state.T & state.D;
        state.aQ = state.D & ~state.bg;
        state.ar = state.L | state.aQ;
        state.bN = state.D | state.T;
        state.bN &= ~state.D;
        state.bd |= state.D;
        state.bd ^= state.bq;
        state.aH ^= state.bd;
        state.ak ^= state.aH;
        state.bP ^= state.bd;
        state.aa ^= state.bP;
        state.bP = state.D & ~state.T;

        // bs gathers E, and aq combines bs, M, bW, U and bL before the XOR into aj, which drives
        // the following block.
        state.bs ^= state.E;
        state.aq ^= state.bs;
        state.aq &= ~state.M;
        state.aq ^= state.bW;
        state.aq &= state.U;
        state.aq ^= state.bL;
        state.aj ^= state.aq;

        // Values derived from aj with p, F, x and h; bL and bW both start as p & ~aj and stay
        // equal until one is changed.
        state.aq = state.F | state.aj;
        state.bL = state.p & ~state.aj;
        state.bW = state.p & ~state.aj;
        state.bs = state.p & state.aj;
        state.bs = state.F & ~state.bs;
        state.bD ^= state.aj;
        // bd = aj & ~x, so bq = aj & ~bd equals aj & x. Example: aj=1100, x=1010 gives bd=0100 and
        // bq=1000.
        state.bd = state.aj & ~state.x;
        state.aH = state.p & state.bd;
        state.bq = state.aj & ~state.bd;
        state.bk = state.F & ~state.bq;
        state.aO = state.p & ~state.bd;
        state.aO ^= state.bd;
        state.ap = state.aj & state.x;
        state.aJ = state.ap ^ state.p;
        state.aq ^= state.aJ;
        state.aJ &= state.F;
        state.ce = state.p & state.aj;
        state.cg = state.p & ~state.aj;
        state.cg &= state.F;
        state.cg ^= state.bK;
        state.cg = state.h & ~state.cg;
        state.bK = state.p & ~state.aj;
        state.bK ^= state.bd;
        state.bd = state.p & state.aj;
        state.bd ^= state.ap;
        state.bm = state.bd & state.F;
        state.aT = state.bd & ~state.F;
        state.aT ^= state.bd;
        state.aT = state.h & state.aT;
        state.aT = state.N | state.aT;

        state.bd = state.p & state.aj;
        state.bJ = state.p & ~state.aj;
        state.bJ ^= state.ap;
        state.bJ &= state.F;

        state.bJ ^= state.bD;
        state.bJ = state.h & state.bJ;

        // bD = x ^ aj is read into bd, ap, bL and aJ before bD is reused as x & ~aj.
        state.bD = state.x ^ state.aj;

        state.bd ^= state.bD;
        state.bd &= ~state.F;
        state.bd ^= state.bK;
        state.ap = state.p & ~state.bD;
        state.ap &= state.F;
        state.bL ^= state.bD;
        state.bm ^= state.bL;
        state.bm = state.h & state.bm;
        state.bm ^= state.aq;

        state.aJ ^= state.bD;

        state.bG ^= state.aJ;
        state.aJ = state.aj & ~state.bg;

        state.bD = state.x & ~state.aj;
        state.aq = state.F & ~state.bD;
        state.aq ^= state.bK;
        state.aq = state.h & state.aq;
        state.bW ^= state.bD;
        state.bK = state.F & ~state.bW;
        state.bK ^= state.bq;
        state.aq ^= state.bK;
        state.aq &= ~state.N;
        state.aq ^= state.bm;
        // Y takes aq and later masks A and the terms built from e.
        state.Y ^= state.aq;
        state.bW = state.F & ~state.bW;
        state.bW ^= state.aO;
        state.cg ^= state.bW;
        state.bW = state.bD | state.aj;
        state.ce ^= state.bW;
        state.bs ^= state.ce;
        state.bs = state.h & state.bs;
        state.bs ^= state.bk;
        state.bs |= state.N;
        state.bs ^= state.bG;
        // C is XORed in after the N-masked terms; C also masks as, bz, az and aK in later blocks.
        state.bs ^= state.C;

        state.aH ^= state.bW;
        state.ap ^= state.aH;
        state.bJ ^= state.ap;
        state.bJ &= ~state.N;
        state.bJ ^= state.cg;
        // ac is updated here, so reads of ac after this point see the new value, unlike those near
        // the start.
        state.ac ^= state.bJ;
        state.bJ = state.p & state.bD;
        state.bJ ^= state.bD;
        state.bJ = state.h & ~state.bJ;
        state.bJ ^= state.bd;
        state.aT ^= state.bJ;
        // G takes aT and is later combined with q and a.
        state.G ^= state.aT;

        // be is cleared where E is set and merged with ai, M, g and at; the result passes through
        // ax into ad, which then clears W and sets aN to ad & ~aN.
        state.be = state.be & ~state.E;
        state.be ^= state.ai;
        state.be &= state.M;
        state.be |= state.g;
        state.be ^= state.at;
        state.ax ^= state.be;
        state.ad ^= state.ax;
        state.W &= ~state.ad;
        state.aN = state.ad & ~state.aN;

        state.ax = state.E | state.ai;
        state.ax = state.M & ~state.ax;
        state.an ^= state.ax;
        state.an = state.o & state.an;
        state.an ^= state.ah;
        // Z takes an and drives the next block, where it is combined with f, B and br.
        state.Z ^= state.an;
        state.bM ^= state.Z;
        state.an = state.f | state.Z;
        state.ah = state.B | state.an;
        state.ah |= state.br;
        state.an |= state.B;
        state.ax = state.Z & ~state.f;
        state.be = state.ax & ~state.B;
        state.at = state.ax & ~state.br;
        state.aT = state.ax ^ state.B;
        state.aT ^= state.br;
        // ax = Z & ~f, so bJ = Z & ~ax equals Z & f. Example: Z=1100, f=1010 gives ax=0100 and
        // bJ=1000.
        state.bJ = state.Z & ~state.ax;
        state.bd = state.br | state.bJ;
        state.bd ^= state.Z;
        state.bD = state.bJ ^ state.B;
        state.bD &= ~state.br;
        state.bD ^= state.cb;
        state.an ^= state.bJ;
        state.an &= ~state.br;
        state.an ^= state.Z;
        state.bJ = state.ax & ~state.B;
        state.cb = state.B | state.ax;
        state.ay ^= state.cb;
        state.cb = state.Z & ~state.B;
        state.cg = state.Z & state.f;
        state.ap = state.f ^ state.Z;
        state.aH = state.ap & ~state.B;
        state.aH ^= state.cg;
        state.cf ^= state.aH;
        state.aH = state.ap & ~state.B;
        state.aH ^= state.ax;
        state.cb ^= state.ap;
        state.cb |= state.br;
        // ax is reused as f & ~Z; cg is formed twice as B | ax, the first copy merged into cb
        // before cg is rebuilt with f.
        state.ax = state.f & ~state.Z;
        state.cg = state.B | state.ax;
        state.cg ^= state.ap;
        state.cb ^= state.cg;
        state.cg = state.B | state.ax;
        state.cg ^= state.f;
        state.bW = state.br | state.cg;
        state.at ^= state.cg;
        state.cg = state.ax | state.Z;
        // bG is formed three times from cg & ~B, each copy consumed before the next; it ends as
        // (br | ((cg & ~B) ^ ap)) ^ bJ, using the bJ just updated.
        state.bG = state.cg & ~state.B;
        state.bA ^= state.bG;
        state.ah ^= state.bG;
        state.bG = state.cg & ~state.B;
        state.bG ^= state.Z;
        state.bW ^= state.bG;
        state.bG = state.cg & ~state.B;
        state.bG ^= state.ap;
        state.bG = state.br | state.bG;
        state.bJ ^= state.cg;
        state.bG ^= state.bJ;
        state.bJ = state.ax & ~state.B;
        state.bJ ^= state.ap;
        state.bJ = state.br | state.bJ;
        state.bJ ^= state.bM;
        state.be ^= state.ax;
        state.be ^= state.br;

        // b = r & ~b, z = b & ~z, then H & ~z; that result goes through aC into m, which drives
        // the next block.
        state.b = state.r & ~state.b;

        state.z = state.b & ~state.z;
        state.z = state.H & ~state.z;

        state.aC ^= state.z;
        state.aC |= state.al;
        state.aC ^= state.aZ;
        state.m ^= state.aC;

        // With m fixed, e, u, bi, bQ, K and aX produce aC, aZ, z, H, b, as, r and ba; several of
        // these names are scratch values here and take other values later.
        state.aC = state.m & ~state.aX;
        state.aC &= ~state.K;

        state.aZ = state.m & state.e;
        state.aZ ^= state.u;

        state.z = state.e ^ state.m;

        state.H = state.m & ~state.bi;
        state.H ^= state.bi;
        state.H |= state.K;

        state.b = state.m & state.e;
        state.b ^= state.as;

        state.as = state.m & ~state.bQ;
        state.as ^= state.bi;

        state.r = state.as | state.K;
        state.r ^= state.z;

        state.as |= state.K;
        state.as ^= state.b;
        state.as |= state.C;

        state.b = state.m & ~state.u;
        state.b ^= state.aU;
        state.H ^= state.b;

        state.ba = state.m & state.ba;
        state.ba |= state.K;

        state.b = state.m & ~state.e;
        state.b ^= state.bQ;
        state.ba ^= state.b;
        state.as ^= state.ba;

        // bz becomes (m & ~bz) ^ aX and goes into aC before bz is reused as m & ~bQ & ~K.
        state.bz = state.m & ~state.bz;
        state.bz ^= state.aX;

        state.aC ^= state.bz;

        state.bz = state.m & ~state.bQ;
        state.bz &= ~state.K;

        state.bz ^= state.aZ;

        // bz is cleared where C is set and XORed with r; az gathers bQ, C and H.
        state.bz &= ~state.C;
        state.bz ^= state.r;
        state.bQ = state.m & state.bQ;
        state.bQ ^= state.bi;
        state.az ^= state.bQ;
        state.az |= state.C;
        state.az ^= state.H;

        // al gains (ag & ~az) ^ as; H = F & ~al then masks bi, r, aZ, aX and b.
        state.H = state.ag & ~state.az;
        state.H ^= state.as;
        state.al ^= state.H;
        state.H = state.F & ~state.al;

        state.bi = state.N & ~state.H;
        state.r = state.H ^ state.N;
        state.r &= ~state.ad;
        state.aZ = state.N & state.H;
        state.aZ &= ~state.ad;
        state.aZ = state.H ^ state.aZ;

        state.aX = state.F & ~state.H;
        state.ba = state.N & ~state.aX;
        state.ba ^= state.aX;
        state.aX = state.N & ~state.aX;
        state.aX |= state.ad;
        state.b = state.N & ~state.H;
        // aU = al ^ F feeds z, bM, ap and bi before aU is redefined as (N & ~aU) ^ H and added to
        // W.
        state.aU = state.al ^ state.F;
        state.z = state.N & state.aU;
        state.z ^= state.H;
        state.bM = state.N & state.aU;
        state.ap = state.aU ^ state.N;
        state.ap &= ~state.ad;
        state.bi ^= state.aU;
        state.aX ^= state.bi;
        state.aU = state.N & ~state.aU;
        state.aU ^= state.H;
        state.W ^= state.aU;
        state.W = state.V & ~state.W;

        state.aU = state.al & state.F;
        state.aU = state.N & state.aU;
        state.aU ^= state.F;
        state.aU |= state.ad;
        state.H = state.N & ~state.al;
        state.aU ^= state.H;
        // bu = (al & ~bu) ^ am is m's second update in the call.
        state.bu = state.al & ~state.bu;
        state.bu ^= state.am;
        state.m ^= state.bu;

        // ci is XORed into E, so every later read of E sees this second update.
        state.ci = state.ci & ~state.al;
        state.ci ^= state.aI;
        state.E ^= state.ci;

        state.ci = state.al | state.F;
        state.bo ^= state.ci;
        state.bu = state.ad & ~state.bo;
        state.bu ^= state.ba;
        state.bu = state.V & ~state.bu;

        state.bo |= state.ad;

        state.am = state.ad & ~state.ci;
        state.am ^= state.bi;
        state.am = state.V & state.am;

        state.bi = state.N & state.al;

        state.bh = state.al & ~state.bh;
        state.bh ^= state.aI;
        state.A ^= state.bh;
        state.bh = state.Y & state.A;
        state.aI = state.I ^ state.A;

        state.H = state.I & state.A;
        state.cg = state.I & ~state.A;
        // cg is I & ~A, so bk = A | cg equals A | I, the same value aO gets.
        state.bk = state.A | state.cg;
        state.ce = state.A & ~state.I;
        state.aO = state.A | state.I;

        state.aq = state.N & ~state.al;
        state.aq ^= state.al;
        state.bm = state.aq & ~state.ad;
        state.cc = state.al & state.cc;
        state.cc ^= state.s;
        state.O ^= state.cc;

        // bt gathers al and is XORed into aN and ap, so the incoming bt affects both.
        state.bt ^= state.al;
        state.aN = state.bt ^ state.aN;
        state.ap = state.bt ^ state.ap;
        state.ap = state.V & state.ap;
        state.ap = state.aN ^ state.ap;

        state.aN = state.al & ~state.F;
        state.bM = state.aN ^ state.bM;
        state.r = state.bM ^ state.r;
        state.W = state.r ^ state.W;

        // bv chains masked terms, is ORed with aL and XORed with bi into i; bv is then reused from
        // N & aN.
        state.bv = state.aN ^ state.bv;
        state.bv = state.bv & ~state.ad;
        state.bv = state.z ^ state.bv;
        state.bv = state.V & state.bv;
        state.bv = state.aZ ^ state.bv;
        state.bv = state.aL | state.bv;
        state.bi = state.aN ^ state.bi;
        state.bi = state.V & ~state.bi;
        state.bi ^= state.aX;
        state.bv = state.bi ^ state.bv;
        state.i = state.bv ^ state.i;
        state.bv = state.N & state.aN;
        state.bv = state.aN ^ state.bv;
        state.bv = state.bv & ~state.ad;
        state.bv = state.ci ^ state.bv;
        state.bu = state.bv ^ state.bu;
        state.bu &= ~state.aL;
        state.bu = state.W ^ state.bu;
        state.bu ^= state.ag;

        state.b = state.aN ^ state.b;
        state.bm = state.b ^ state.bm;
        state.am = state.bm ^ state.am;

        state.aN = state.F | state.aN;
        state.bm = state.aN ^ state.N;
        state.bm &= ~state.ad;
        state.bm = state.aq ^ state.bm;
        state.bm = state.V & ~state.bm;
        state.bm = state.aU ^ state.bm;
        state.bm = state.aL | state.bm;
        state.bm = state.ap ^ state.bm;
        // ai takes bm; ap, aq and W all become ai & ~E.
        state.ai = state.bm ^ state.ai;
        // bm = ai ^ (E | ai) equals E & ~ai. Example: E=1010, ai=1100 gives 1110 ^ 1100 = 0010.
        state.bm = state.E | state.ai;
        state.bm = state.ai ^ state.bm;
        state.ap = state.ai & ~state.E;
        state.aU = state.ai & ~state.bs;
        state.aq = state.ai & ~state.E;
        state.b = state.E | state.ai;
        state.W = state.ai & ~state.E;
        state.aN = state.N & state.aN;
        state.aN = state.ci ^ state.aN;
        state.bo = state.aN ^ state.bo;
        state.bo = state.V & state.bo;
        state.aN = state.ad | state.aN;
        state.aN = state.ba ^ state.aN;
        state.bo = state.aN ^ state.bo;
        state.bo &= ~state.aL;
        state.bo = state.am ^ state.bo;
        // k takes bo and later masks the terms derived from c and bb.
        state.k = state.bo ^ state.k;

        // az is narrowed by ag and XORed with as into ab; az is then reused as (D ^ ab) & ~L.
        state.az &= ~state.ag;
        state.az = state.as ^ state.az;
        state.ab = state.az ^ state.ab;
        state.az = state.D ^ state.ab;
        state.az &= ~state.L;

        state.as = state.ab & state.bg;
        state.as &= ~state.L;
        state.bo = state.ab & state.bP;
        state.bo = state.aA ^ state.bo;
        state.bo &= ~state.L;
        state.am = state.ab & state.aA;
        state.am = state.aA ^ state.am;

        state.aN = state.ab & ~state.D;
        state.aN &= state.L;

        // ba = ab & ~T is read into bj, then recomputed to the same value before being XORed with
        // aQ.
        state.ba = state.ab & ~state.T;
        state.bj = state.ba ^ state.bj;
        state.bj &= state.aj;
        state.ba = state.ab & ~state.T;
        state.ba = state.aQ ^ state.ba;
        state.bo = state.ba ^ state.bo;
        state.bj = state.bo ^ state.bj;
        state.bj |= state.h;

        state.bo = state.aR ^ state.ab;
        state.bo = state.bo ^ state.L;

        state.ba = state.ab & ~state.D;
        state.ba = state.D ^ state.ba;
        state.ci = state.ba & ~state.L;
        state.ci = state.aA ^ state.ci;
        state.ba = state.L | state.ba;
        state.ba = state.ab ^ state.ba;
        state.ba = state.aj & state.ba;
        state.ba = state.ci ^ state.ba;

        // bj, ORed with h and summed with ba, is added to c; c with bT, cg, k, aI and ce then
        // gives bj, ba, ci, bv, bi and aX.
        state.bj = state.ba ^ state.bj;

        state.c ^= state.bj;
        state.bj = state.c & ~state.bT;
        state.ba = state.c & ~state.bT;
        state.ci = state.cg & state.c;
        state.ci = state.k | state.ci;
        // bv = c ^ (c & ~bT) equals c & bT. Example: c=1100, bT=1010 gives 1100 ^ 0100 = 1000.
        state.bv = state.c & ~state.bT;
        state.bv = state.c ^ state.bv;
        state.bi = state.aI & ~state.c;
        state.aX = state.c & ~state.ce;
        state.aX &= ~state.k;

        state.aZ = state.ab & ~state.D;
        state.aZ = state.bg ^ state.aZ;
        state.av = state.aZ ^ state.av;
        state.av = state.aj & state.av;

        state.aZ = state.ab & state.bg;
        state.aZ = state.aA ^ state.aZ;

        // z = ab & T feeds aN, masked by aj, XORed with as and ORed with h; z is then reused as (L
        // | z) ^ am into av.
        state.z = state.ab & state.T;
        state.aN = state.z ^ state.aN;
        state.aN = state.aj & state.aN;
        state.aN = state.as ^ state.aN;
        state.aN = state.h | state.aN;

        state.z = state.L | state.z;
        state.z = state.am ^ state.z;
        state.av = state.z ^ state.av;

        // The incoming aR is the T & ~D value set once D was updated.
        state.aR = state.ab & state.aR;
        state.aR = state.D ^ state.aR;
        state.ar = state.aR ^ state.ar;
        state.ar = state.aj & ~state.ar;

        state.bP ^= state.ab;

        // aR is reused for the bg, bN and L terms and folded through aJ and aN into e.
        state.aR = state.ab & ~state.bg;
        state.aR = state.bN ^ state.aR;
        state.aR = state.L & ~state.aR;
        state.aR = state.aZ ^ state.aR;
        state.aJ = state.aR ^ state.aJ;

        state.aN = state.aJ ^ state.aN;
        state.e ^= state.aN;

        // With e fixed, Y, A and m give many values, several starting as the same Y & bN or Y & ~e
        // before each is combined differently.
        state.aN = state.m & state.e;
        state.aJ = state.e & state.A;
        state.aR = state.Y & state.aJ;
        state.bh = state.aJ ^ state.bh;

        state.bN = state.e & ~state.A;
        // z = e & ~(e & ~A) equals e & A.
        state.z = state.e & ~state.bN;
        state.am = state.Y & ~state.z;

        state.as = state.Y & ~state.bN;
        state.r = state.Y & state.bN;
        state.bM = state.Y & state.bN;
        state.bt = state.Y & state.bN;
        state.bt = state.A ^ state.bt;
        state.aR = state.bN ^ state.aR;
        state.cc = state.Y & state.bN;
        // bN is overwritten only after as, r, bM, bt, aR and cc have read it.
        state.bN = state.Y & ~state.bN;
        state.bN = state.A ^ state.bN;
        state.s = state.Y & ~state.e;
        state.s = state.e ^ state.s;
        state.bK = state.A ^ state.e;
        state.as = state.bK ^ state.as;
        state.bq = state.Y & ~state.bK;
        state.bq = state.aJ ^ state.bq;

        state.aJ = state.Y & state.bK;
        state.aJ = state.z ^ state.aJ;

        state.z = state.A | state.e;
        state.cc = state.z ^ state.cc;

        state.am = state.z ^ state.am;

        state.bL = state.Y & ~state.e;
        state.bL = state.bK ^ state.bL;

        state.aB = state.Y & ~state.e;
        state.aB = state.z ^ state.aB;

        state.z = state.A & ~state.e;
        state.bR = state.Y & state.z;
        state.bM = state.z ^ state.bM;

        // bH = (A & ~e) | e equals A | e. Example: A=1100, e=1010 gives 0100 | 1010 = 1110.
        state.bH = state.z | state.e;

        state.by = state.Y & state.bH;
        state.by = state.bK ^ state.by;

        state.bB = state.Y & state.bH;
        state.bB = state.A ^ state.bB;

        // bY and ar combine the ab terms with L, h and av; the sum is added to q.
        state.bY = state.ab & ~state.aQ;
        state.bY = state.aA ^ state.bY;

        state.bY = state.L | state.bY;
        state.bY = state.aZ ^ state.bY;
        state.ar = state.bY ^ state.ar;

        state.ar &= ~state.h;

        state.ar = state.av ^ state.ar;

        state.q ^= state.ar;
        // (q & ~G) ^ G equals q | G; av = q & ~G and aZ = q & G split the same pair, and av and bY
        // are later masked by a and ~a.
        state.ar = state.q & ~state.G;
        state.ar = state.G ^ state.ar;
        state.av = state.q & ~state.G;
        state.bY = state.G ^ state.q;
        state.aZ = state.q & state.G;
        // ab & ~aQ reads the aQ set in the D block; this chain ends in w.
        state.aQ = state.ab & ~state.aQ;
        state.aQ = state.bg ^ state.aQ;
        state.az = state.aQ ^ state.az;
        state.aQ = state.aj & ~state.az;
        state.aQ = state.bo ^ state.aQ;
        state.az = state.aj & state.az;
        state.bo = state.T ^ state.ab;
        state.bo = state.bo & ~state.L;
        state.bo = state.bP ^ state.bo;
        state.az = state.bo ^ state.az;
        state.az &= ~state.h;
        state.az = state.aQ ^ state.az;
        state.w ^= state.az;
        // With w fixed, ai and E give many values; az is reused several times and ends as aE ^ (w
        // & ~ai & ~E).
        state.az = state.ai | state.w;
        state.W = state.az ^ state.W;
        state.aQ = state.az & ~state.ai;
        state.aQ = state.E | state.aQ;
        state.bo = state.w & state.ai;
        state.bP = state.E | state.bo;
        state.bP ^= state.az;
        state.bg = state.E | state.bo;
        state.aA = state.ai & ~state.bo;
        state.bC = state.aA ^ state.E;
        state.aq = state.w ^ state.aq;
        state.aE = state.w ^ state.ai;
        state.aD = state.E | state.aE;
        state.aD ^= state.bo;
        state.aY = state.aE & ~state.E;
        state.aY = state.az ^ state.aY;
        state.az = state.w & ~state.ai;
        state.bg = state.az ^ state.bg;
        state.ae = state.az & ~state.E;
        state.ae = state.ai ^ state.ae;
        state.bp = state.az & ~state.E;
        state.az = state.az & ~state.E;
        state.az = state.aE ^ state.az;
        // aK gathers bQ, C and aC; (ag & ~aK) ^ bz is added to X.
        state.aK ^= state.bQ;
        state.aK |= state.C;
        state.aK = state.aC ^ state.aK;
        state.aC = state.ag & ~state.aK;
        state.aC = state.bz ^ state.aC;
        state.X ^= state.aC;
        // bI, au, bU, bO, aw and bZ are merged with X by OR or AND-NOT, and bI, bU and aw also
        // with bE; aw is added to o and bI to a.
        state.bI |= state.X;
        state.bI ^= state.aV;
        state.bI |= state.bE;
        state.au |= state.X;
        state.au ^= state.bx;
        state.bU |= state.X;
        state.bU ^= state.ao;
        state.bU &= ~state.bE;
        state.bO &= ~state.X;
        state.bO ^= state.aW;
        state.aw |= state.X;
        state.aw ^= state.bc;
        state.aw |= state.bE;
        state.aw ^= state.bO;
        state.o ^= state.aw;
        state.aw = state.o | state.E;
        // bO is reused as b & ~o, where b is E | ai from the ai block.
        state.bO = state.b & ~state.o;
        state.bZ |= state.X;
        state.bZ ^= state.ch;
        state.bI ^= state.bZ;
        state.a ^= state.bI;
        // ac & ~a goes into bZ, ch, ao, bx and aV; this a differs from the one read near the
        // start.
        state.bI = state.G & ~state.a;
        state.bI = state.i & ~state.bI;
        state.bZ = state.ac & ~state.a;
        state.ch = state.ac & ~state.a;
        state.bc = state.ac & state.a;
        state.aW = state.ac & state.a;
        state.aW = state.E & ~state.aW;
        state.ao = state.ac & ~state.a;
        state.av = state.a & state.av;
        state.bY = state.bY & ~state.a;
        state.bx = state.ac & ~state.a;
        state.bx = state.bx & state.E;
        state.aV = state.ac & ~state.a;
        // n combines X, bX, bE and au and is added to K.
        state.n &= ~state.X;
        state.n ^= state.bX;
        state.n |= state.bE;
        state.n ^= state.au;
        state.K ^= state.n;
        state.bV &= ~state.X;
        state.bV ^= state.bw;
        state.bU ^= state.bV;
        // bb gains bU; combined with I, A, ce, aI, aO, bk and cg and masked by c and k, it yields
        // the values that update N, T and bE.
        state.bb ^= state.bU;
        state.bU = state.bb & state.ce;
        state.bU &= ~state.c;
        state.bV = state.ce ^ state.bb;
        state.bV |= state.c;
        // H is I & A from the A block here; it is overwritten as bw & ~c right after.
        state.bw = state.bb & state.I;
        state.bw = state.H ^ state.bw;
        state.H = state.bw & ~state.c;
        state.n = state.bb & state.bk;
        state.n |= state.c;
        state.au = state.bb & ~state.aO;
        state.au = state.aI ^ state.au;
        state.bi = state.au ^ state.bi;
        state.bi &= ~state.k;
        state.bi = state.bU ^ state.bi;
        state.bU = state.bb & ~state.I;
        state.bU = state.aI ^ state.bU;
        state.n = state.bU ^ state.n;
        state.bU = state.bb & state.I;
        state.bU = state.I ^ state.bU;
        state.bU |= state.c;
        state.cg = state.bb & state.cg;
        state.bV = state.cg ^ state.bV;
        state.bV |= state.k;
        state.cg = state.bb & state.I;
        state.cg = state.ce ^ state.cg;
        state.cg = state.cg & ~state.c;
        state.cg = state.bw ^ state.cg;
        state.cg &= ~state.k;
        state.cg = state.n ^ state.cg;
        // n is reused as k & (c | bb) and later XORed with bU; the earlier n already went into cg.
        state.n = state.c | state.bb;
        state.n = state.k & state.n;
        state.bw = state.bb & ~state.aI;
        state.bw = state.I ^ state.bw;
        state.bX = state.c | state.bw;
        state.aC = state.bb & ~state.I;
        state.aC = state.c | state.aC;
        state.aC = state.bw ^ state.aC;
        state.aO = state.bb & ~state.aO;
        state.aO = state.ce ^ state.aO;
        state.bw = state.bb & state.ce;
        state.bw = state.A ^ state.bw;
        state.bw = state.c | state.bw;

        state.bw = state.au ^ state.bw;
        state.aX = state.bw ^ state.aX;
        state.bw = state.bb & ~state.A;
        state.bw = state.aI ^ state.bw;
        state.bU = state.bw ^ state.bU;
        state.n = state.bU ^ state.n;
        state.bU = state.k | state.bU;
        state.bU = state.aC ^ state.bU;
        state.H = state.bw ^ state.H;
        state.H |= state.k;
        state.H = state.aO ^ state.H;

        state.aO = state.bb & ~state.ce;
        state.aO = state.I ^ state.aO;
        state.aO &= ~state.c;
        state.bV = state.aO ^ state.bV;

        state.bk = state.bb & state.bk;
        state.bk = state.ce ^ state.bk;
        state.bX = state.bk ^ state.bX;
        state.ci = state.bX ^ state.ci;
        // ag = aK & ~ag, XORed with bz, is added to J; J then masks cf, an, ax, cb, bA and ay.
        state.ag = state.aK & ~state.ag;
        state.ag = state.bz ^ state.ag;
        state.J ^= state.ag;
        state.cf |= state.J;
        state.cf = state.bD ^ state.cf;
        state.cf &= state.R;
        state.an &= ~state.J;
        state.an = state.be ^ state.an;
        state.ax |= state.J;
        state.ax = state.aT ^ state.ax;
        // aT = t & ~J, so be = t & ~aT equals t & J. Example: t=1100, J=1010 gives aT=0100 and
        // be=1000.
        state.aT = state.t & ~state.J;
        state.be = state.t & ~state.aT;

        state.bD = state.d | state.be;
        state.ag = state.B | state.be;
        state.be |= state.B;
        state.be = state.af & state.be;
        state.bz = state.aT & ~state.B;
        state.bz = state.aT ^ state.bz;
        state.bz = state.af & state.bz;
        state.cb &= ~state.J;
        state.cb = state.bW ^ state.cb;
        state.cf ^= state.cb;
        // g takes cf after the R mask and cb; cf is then reused as (g | bs) ^ bs, which equals g &
        // ~bs.
        state.g ^= state.cf;
        state.cf = state.g | state.bs;
        state.cf = state.bs ^ state.cf;
        state.cb = state.cf & state.ai;
        state.cf &= state.ai;
        state.bW = state.ai & ~state.g;
        state.bW = state.aa & ~state.bW;
        state.aK = state.g | state.bs;

        // bX = (g | bs) & ~ai must be taken before aK is widened to g | bs | ai.
        state.bX = state.aK & ~state.ai;
        state.aK |= state.ai;

        state.bk = state.J ^ state.B;
        state.bk = state.af & state.bk;
        state.ce = state.J & ~state.B;
        state.ce = state.t ^ state.ce;
        state.ce = state.af & ~state.ce;
        state.ce ^= state.t;
        state.ce = state.d | state.ce;
        state.ce = state.bz ^ state.ce;
        // l here is the value it took from bk after the E block; l is not changed later.
        state.ce &= ~state.l;

        state.bA |= state.J;
        state.bA = state.ah ^ state.bA;
        state.bA = state.R & ~state.bA;
        state.bA = state.an ^ state.bA;

        // bF takes bA; the following lines clear or set by bF and add the results to N, T, bE and
        // H.
        state.bF ^= state.bA;

        state.bV &= ~state.bF;
        state.bV = state.n ^ state.bV;
        state.N = state.bV ^ state.N;

        state.aX &= ~state.bF;
        state.aX = state.ci ^ state.aX;
        // aX is consumed into T before being reused as c & ~bF.
        state.T = state.aX ^ state.T;
        state.aX = state.c & ~state.bF;

        state.bi |= state.bF;
        state.bi = state.cg ^ state.bi;
        state.bE = state.bi ^ state.bE;

        state.H |= state.bF;
        state.H = state.bU ^ state.H;
        // R, the value set after the first block, is the last term in H's chain.
        state.H = state.H ^ state.R;
        state.bv &= ~state.bF;

        state.ay |= state.J;
        state.ay = state.bd ^ state.ay;
        state.ay &= state.R;

        // bd = J ^ t goes into cd; bU = cd ^ af is taken before cd widens to af | cd.
        state.bd = state.J ^ state.t;
        state.cd = state.bd ^ state.cd;
        state.bU = state.cd ^ state.af;
        state.cd = state.af | state.cd;
        // bi = J & ~t feeds cg, aP, ci, bV and ag; aP is XORed into, so its incoming value
        // matters.
        state.bi = state.J & ~state.t;
        state.cg = state.bi ^ state.B;
        state.cg = state.cg ^ state.af;
        state.aP = state.bi ^ state.aP;
        state.be = state.aP ^ state.be;
        state.be &= ~state.d;

        state.ci = state.bi & ~state.B;
        state.bV = state.bi & ~state.B;
        state.bV = state.aT ^ state.bV;
        state.ag = state.bi ^ state.ag;
        state.n = state.af & ~state.ag;
        state.n = state.bV ^ state.n;
        state.be = state.n ^ state.be;

        // ag, n and bk are not read again after their last assignment in this call, so what they
        // hold is what the next reader of the state sees.
        state.ag = state.af & state.ag;
        state.n = state.J & ~state.B;
        state.n = state.aT ^ state.n;
        state.bk = state.n ^ state.bk;
        state.bk &= ~state.d;
        state.n = state.J & ~state.B;
        state.n = state.af & ~state.n;
        state.bV = state.B | state.J;
        state.bV = state.aT ^ state.bV;
        // bA ends as ((B | J) ^ aT) | af, the final write of the call.
        state.bA = state.bV | state.af;
	}

	/**
	 * All state lives in this referenced object; processBlock writes its fields directly, so
	 * transforms built on the same zzca share every change.
	 */
	private zzca state;
}
