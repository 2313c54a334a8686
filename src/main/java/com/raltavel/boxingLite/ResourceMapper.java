/*
 * Copies constants from this package's R into static fields of the RSL ResourceIds class, grouped
 * as string, xml, id, dimen, drawable and styleable, so code that reads ResourceIds gets this
 * app's values. mapResources must run before any of those reads; until then, the fields hold
 * whatever they held before.
 */
package com.raltavel.boxingLite;

import com.raltavel.RSL.ResourceIds;

/**
 * Holds no state; its only effect is the static writes done by mapResources.
 */
public class ResourceMapper {
  /**
   * Each line writes one field from one constant, and no right-hand side reads a ResourceIds
   * field, so the order of the lines has no effect and a second call writes the same values again.
   */
  public static void mapResources() {
    // Field letters and R letters follow no shared order, for example string.c takes StringRes.cm
    // while string.d takes cl, so when lines are moved or added, each pairing has to be kept
    // exactly as written.
    ResourceIds.string.a           = R.StringRes.ci;
    ResourceIds.string.b           = R.StringRes.cj;
    ResourceIds.string.c           = R.StringRes.cm;
    ResourceIds.string.d           = R.StringRes.cl;
    // Drawable fields carry the same name on both sides, so each of these lines copies a drawable
    // value to its namesake.
    ResourceIds.drawable.splash_orb          = R.drawable.splash_orb;
    ResourceIds.drawable.splash_statue        = R.drawable.splash_statue;
    ResourceIds.drawable.splash_statue_shadow = R.drawable.splash_statue_shadow;
    ResourceIds.drawable.splash_text   = R.drawable.splash_text;
    ResourceIds.string.e         = R.StringRes.ce;
    // The xml, id and dimen entries are interleaved with the string ones; each line stands alone,
    // so grouping them by kind would not change the result.
    ResourceIds.xml.a        = R.XmlRes.m;
    ResourceIds.id.a           = R.IdRes.az;
    ResourceIds.id.b     = R.IdRes.ay;
    ResourceIds.string.f      = R.StringRes.bw;
    ResourceIds.xml.b          = R.XmlRes.u;
    ResourceIds.id.c        = R.IdRes.bs;
    ResourceIds.id.d      = R.IdRes.bq;
    ResourceIds.id.e     = R.IdRes.bi;
    ResourceIds.id.f     = R.IdRes.bl;
    ResourceIds.id.g   = R.IdRes.bp;
    ResourceIds.id.h    = R.IdRes.bo;
    ResourceIds.id.i     = R.IdRes.bg;
    ResourceIds.drawable.chat_icon_strip          = R.drawable.chat_icon_strip;
    ResourceIds.drawable.think_icon_strip         = R.drawable.think_icon_strip;
    ResourceIds.drawable.yell_icon_strip         = R.drawable.yell_icon_strip;
    ResourceIds.drawable.whisper_icon_strip       = R.drawable.whisper_icon_strip;
    ResourceIds.drawable.previous_window_icon  = R.drawable.previous_window_icon;
    ResourceIds.drawable.friend_icon          = R.drawable.friend_icon;
    ResourceIds.drawable.mute_icon            = R.drawable.mute_icon;
    ResourceIds.drawable.connecting_icon     = R.drawable.connecting_icon;
    ResourceIds.drawable.spectating_icon     = R.drawable.spectating_icon;
    ResourceIds.drawable.playing_icon         = R.drawable.playing_icon;
    ResourceIds.string.g    = R.StringRes.aB;
    ResourceIds.string.h     = R.StringRes.aZ;
    ResourceIds.string.i       = R.StringRes.ck;
    ResourceIds.string.j        = R.StringRes.ba;
    ResourceIds.string.k         = R.StringRes.bb;
    ResourceIds.drawable.credits_statue       = R.drawable.credits_statue;
    ResourceIds.xml.c      = R.XmlRes.c;
    ResourceIds.string.l  = R.StringRes.aG;
    ResourceIds.id.j        = R.IdRes.H;
    ResourceIds.string.m          = R.StringRes.bH;
    ResourceIds.string.n       = R.StringRes.bG;
    ResourceIds.string.o        = R.StringRes.bF;
    ResourceIds.string.p         = R.StringRes.bE;
    ResourceIds.string.q          = R.StringRes.aw;
    ResourceIds.id.k        = R.IdRes.R;
    ResourceIds.id.l    = R.IdRes.aJ;
    ResourceIds.id.m          = R.IdRes.I;
    ResourceIds.xml.d          = R.XmlRes.d;
    ResourceIds.id.n    = R.IdRes.T;
    ResourceIds.id.o    = R.IdRes.S;
    ResourceIds.id.p      = R.IdRes.U;
    ResourceIds.id.q    = R.IdRes.P;
    ResourceIds.id.r    = R.IdRes.Q;
    ResourceIds.dimen.a = R.DimenRes.k;
    ResourceIds.dimen.b = R.DimenRes.j;
    ResourceIds.xml.e          = R.XmlRes.v;
    ResourceIds.id.s         = R.IdRes.bC;
    ResourceIds.id.t        = R.IdRes.bA;
    ResourceIds.id.u            = R.IdRes.bx;
    ResourceIds.id.v        = R.IdRes.bz;
    ResourceIds.id.w       = R.IdRes.by;
    ResourceIds.xml.f          = R.XmlRes.q;
    ResourceIds.id.x     = R.IdRes.aO;
    ResourceIds.id.y   = R.IdRes.aN;
    ResourceIds.id.z   = R.IdRes.aP;
    ResourceIds.drawable.rsl_toast_border    = R.drawable.rsl_toast_border;
    ResourceIds.xml.g          = R.XmlRes.g;
    ResourceIds.id.A            = R.IdRes.ad;
    ResourceIds.id.B        = R.IdRes.aZ;
    ResourceIds.id.C         = R.IdRes.bb;
    ResourceIds.id.D         = R.IdRes.ba;
    ResourceIds.xml.h          = R.XmlRes.l;
    ResourceIds.id.E           = R.IdRes.bD;
    ResourceIds.id.F          = R.IdRes.ac;
    ResourceIds.xml.i          = R.XmlRes.f;
    ResourceIds.id.G          = R.IdRes.ae;
    ResourceIds.string.r    = R.StringRes.bq;
    ResourceIds.id.H          = R.IdRes.af;
    ResourceIds.string.s    = R.StringRes.bp;
    ResourceIds.xml.j          = R.XmlRes.n;
    ResourceIds.id.I           = R.IdRes.aD;
    ResourceIds.id.J           = R.IdRes.aG;
    ResourceIds.id.K         = R.IdRes.aE;
    ResourceIds.id.L         = R.IdRes.aF;
    ResourceIds.xml.k          = R.XmlRes.e;
    ResourceIds.id.M            = R.IdRes.X;
    ResourceIds.string.t           = R.StringRes.bf;
    ResourceIds.id.N            = R.IdRes.G;
    ResourceIds.id.O          = R.IdRes.ag;
    ResourceIds.string.u            = R.StringRes.be;
    ResourceIds.string.v            = R.StringRes.bk;
    ResourceIds.string.w           = R.StringRes.ax;
    ResourceIds.id.P           = R.IdRes.aW;
    ResourceIds.string.x      = R.StringRes.bU;
    ResourceIds.string.y          = R.StringRes.bT;
    ResourceIds.xml.l         = R.XmlRes.j;
    ResourceIds.id.Q = R.IdRes.av;
    ResourceIds.id.R        = R.IdRes.at;
    ResourceIds.id.S    = R.IdRes.aq;
    ResourceIds.id.T         = R.IdRes.as;
    ResourceIds.id.U           = R.IdRes.au;
    ResourceIds.xml.m         = R.XmlRes.k;
    ResourceIds.id.V          = R.IdRes.bf;
    ResourceIds.id.W          = R.IdRes.aw;
    ResourceIds.id.X          = R.IdRes.n;
    ResourceIds.id.Y  = R.IdRes.O;
    ResourceIds.dimen.c = R.DimenRes.z;
    ResourceIds.dimen.d = R.DimenRes.x;
    ResourceIds.dimen.e = R.DimenRes.y;
    // styleable.a takes its value from R.Styleable.a, while the next line sets styleable.b to the
    // literal 0 with no R lookup.
    ResourceIds.styleable.a         = R.Styleable.a;
    ResourceIds.styleable.b = 0;
    ResourceIds.drawable.promo_armored_strike   = R.drawable.promo_armored_strike;
    ResourceIds.drawable.promo_gem_slinger         = R.drawable.promo_gem_slinger;
    ResourceIds.drawable.promo_slimeball_speedway      = R.drawable.promo_slimeball_speedway;
    ResourceIds.drawable.promo_fast_food_mayhem     = R.drawable.promo_fast_food_mayhem;
    ResourceIds.drawable.promo_beatdown_boxing       = R.drawable.promo_beatdown_boxing;
    ResourceIds.drawable.promo_gem_buster        = R.drawable.promo_gem_buster;
    ResourceIds.drawable.promo_sling_shark        = R.drawable.promo_sling_shark;
    ResourceIds.drawable.promo_on_sale           = R.drawable.promo_on_sale;
    ResourceIds.drawable.promo_armored_strike_halloween  = R.drawable.promo_armored_strike_halloween;
    ResourceIds.string.z        = R.StringRes.g;
    ResourceIds.xml.n          = R.XmlRes.i;
    ResourceIds.id.Z           = R.IdRes.am;
    ResourceIds.id.aa          = R.IdRes.an;
    ResourceIds.id.ab          = R.IdRes.al;
    ResourceIds.xml.o          = R.XmlRes.a;
    ResourceIds.id.ac           = R.IdRes.m;
    ResourceIds.id.ad           = R.IdRes.h;
    ResourceIds.id.ae           = R.IdRes.l;
    ResourceIds.id.af           = R.IdRes.a;
    ResourceIds.id.ag           = R.IdRes.k;
    ResourceIds.id.ah           = R.IdRes.d;
    ResourceIds.id.ai           = R.IdRes.e;
    ResourceIds.id.aj           = R.IdRes.f;
    ResourceIds.id.ak           = R.IdRes.g;
    ResourceIds.xml.p          = R.XmlRes.b;
    ResourceIds.id.al        = R.IdRes.C;
    ResourceIds.id.am           = R.IdRes.y;
    ResourceIds.id.an           = R.IdRes.v;
    ResourceIds.id.ao           = R.IdRes.z;
    ResourceIds.id.ap           = R.IdRes.r;
    ResourceIds.id.aq           = R.IdRes.u;
    ResourceIds.id.ar           = R.IdRes.q;
    ResourceIds.id.as           = R.IdRes.B;
    ResourceIds.xml.q          = R.XmlRes.r;
    ResourceIds.id.at    = R.IdRes.aQ;
    ResourceIds.id.au    = R.IdRes.aT;
    ResourceIds.id.av    = R.IdRes.aS;
    ResourceIds.id.aw          = R.IdRes.aR;
    ResourceIds.string.A          = R.StringRes.h;
    ResourceIds.string.B          = R.StringRes.j;
    ResourceIds.string.C          = R.StringRes.i;
    ResourceIds.string.D        = R.StringRes.ah;
    ResourceIds.string.E        = R.StringRes.ag;
    ResourceIds.string.F      = R.StringRes.ad;
    ResourceIds.string.G      = R.StringRes.ac;
    ResourceIds.string.H      = R.StringRes.F;
    ResourceIds.string.I        = R.StringRes.E;
    ResourceIds.string.J      = R.StringRes.aa;
    ResourceIds.string.K    = R.StringRes.Z;
    ResourceIds.string.L        = R.StringRes.D;
    ResourceIds.string.M          = R.StringRes.C;
    ResourceIds.string.N          = R.StringRes.I;
    ResourceIds.string.O            = R.StringRes.H;
    ResourceIds.string.P            = R.StringRes.B;
    ResourceIds.string.Q            = R.StringRes.A;
    ResourceIds.string.R         = R.StringRes.al;
    ResourceIds.string.S          = R.StringRes.ak;
    ResourceIds.string.T            = R.StringRes.s;
    ResourceIds.string.U            = R.StringRes.r;
    ResourceIds.string.V           = R.StringRes.ao;
    ResourceIds.string.W           = R.StringRes.an;
    ResourceIds.string.X            = R.StringRes.l;
    ResourceIds.string.Y            = R.StringRes.m;
    ResourceIds.string.Z     = R.StringRes.ab;
    ResourceIds.string.aa      = R.StringRes.ap;
    ResourceIds.string.ab      = R.StringRes.am;
    ResourceIds.string.ac             = R.StringRes.z;
    ResourceIds.string.ad          = R.StringRes.aD;
    ResourceIds.string.ae        = R.StringRes.bg;
    ResourceIds.string.af        = R.StringRes.bh;
    ResourceIds.string.ag        = R.StringRes.bi;
    ResourceIds.string.ah             = R.StringRes.aC;
    ResourceIds.string.ai             = R.StringRes.aA;
    ResourceIds.string.aj           = R.StringRes.av;
    ResourceIds.string.ak          = R.StringRes.aU;
    ResourceIds.string.al         = R.StringRes.aT;
    ResourceIds.string.am   = R.StringRes.aV;
    ResourceIds.drawable.facebook_icon     = R.drawable.facebook_icon;
    ResourceIds.drawable.fb_button_green   = R.drawable.fb_button_green;
    ResourceIds.drawable.fb_button_red     = R.drawable.fb_button_red;
    ResourceIds.xml.r    = R.XmlRes.o;
    ResourceIds.id.ax          = R.IdRes.N;
    ResourceIds.id.ay          = R.IdRes.M;
    ResourceIds.id.az         = R.IdRes.L;
    ResourceIds.id.aA        = R.IdRes.K;
    ResourceIds.xml.s    = R.XmlRes.p;
    ResourceIds.id.aB          = R.IdRes.aL;
    ResourceIds.id.aC           = R.IdRes.aM;
    // This is the last mapping in the method; a ResourceIds field with no line here is not set by
    // mapResources.
    ResourceIds.drawable.rsl_licensing_image  = R.drawable.rsl_licensing_image;
  }
}
