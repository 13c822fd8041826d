/*
 * Holds named int values grouped into nested classes by kind, each read directly as a static field
 * such as R2.Layout.layout_a, with no methods, no instances and no required call order. The fields
 * are public static but not final, so they are not compile-time constants. They cannot serve as
 * switch case labels and are read at run time rather than inlined into callers. Any class may
 * reassign them, after which every later reader sees the new value. Nothing here derives one value
 * from another, so each value must be used exactly as stored.
 */
package com.aldefen.ijk_demo;

/**
 * Final, so it cannot be subclassed; all content lives in static nested classes, which are read
 * without any R2 instance.
 */
public final class R2 {
  /**
   * Attr's six values happen to run consecutively, attr_a=2130903045 up to attr_f=2130903050, but
   * callers should still name each field rather than add an offset to attr_a, since other groups
   * here have gaps.
   */
  public static final class Attr {
    public static int attr_a=2130903045;
    public static int attr_b=2130903046;
    public static int attr_c=2130903047;
    public static int attr_d=2130903048;
    public static int attr_e=2130903049;
    public static int attr_f=2130903050;
  }
  /**
   * Color2 declares capital names first, then lowercase names, with a to j each followed by a
   * 0-suffixed partner; this declaration order does not follow numeric order, so sorting by name
   * and sorting by value give different sequences.
   */
  public static final class Color2 {
    public static int color2_A=2131099843;
    public static int color2_B=2131099844;
    public static int color2_C=2131099845;
    public static int color2_D=2131099846;
    public static int color2_E=2131099847;
    public static int color2_F=2131099848;
    public static int color2_G=2131099849;
    /**
     * The values jump here: color2_G=2131099849 but color2_H=2131099902, a gap of 53, so no code
     * may step from one field to the next by adding 1.
     */
    public static int color2_H=2131099902;
    public static int color2_I=2131099903;
    public static int color2_J=2131099904;
    public static int color2_K=2131099906;
    public static int color2_L=2131100758;
    public static int color2_M=2131100759;
    public static int color2_N=2131100763;
    public static int color2_O=2131100764;
    public static int color2_P=2131100774;
    public static int color2_Q=2131100775;
    public static int color2_R=2131100776;
    public static int color2_S=2131100777;
    public static int color2_T=2131100779;
    public static int color2_U=2131100787;
    public static int color2_V=2131100788;
    public static int color2_W=2131100795;
    public static int color2_X=2131100796;
    public static int color2_Y=2131100813;
    public static int color2_Z=2131100826;
    /**
     * color2_a=2131099684 is smaller than color2_Z=2131100826 declared just above, so value order
     * restarts with the lowercase names.
     */
    public static int color2_a=2131099684;
    /**
     * The 0-suffixed fields carry the largest values in Color2: color2_a0=2131100827 is exactly
     * one above color2_Z=2131100826, and they rise through color2_j0=2131100847.
     */
    public static int color2_a0=2131100827;
    public static int color2_b=2131099686;
    public static int color2_b0=2131100829;
    public static int color2_c=2131099689;
    public static int color2_c0=2131100830;
    public static int color2_d=2131099690;
    public static int color2_d0=2131100831;
    public static int color2_e=2131099691;
    public static int color2_e0=2131100835;
    public static int color2_f=2131099692;
    public static int color2_f0=2131100839;
    public static int color2_g=2131099693;
    public static int color2_g0=2131100842;
    public static int color2_h=2131099694;
    public static int color2_h0=2131100843;
    public static int color2_i=2131099695;
    public static int color2_i0=2131100846;
    public static int color2_j=2131099696;
    public static int color2_j0=2131100847;
    public static int color2_k=2131099697;
    public static int color2_l=2131099745;
    public static int color2_m=2131099746;
    public static int color2_n=2131099747;
    public static int color2_o=2131099748;
    public static int color2_p=2131099749;
    public static int color2_q=2131099804;
    public static int color2_r=2131099809;
    public static int color2_s=2131099810;
    public static int color2_t=2131099821;
    public static int color2_u=2131099835;
    public static int color2_v=2131099838;
    public static int color2_w=2131099839;
    public static int color2_x=2131099840;
    public static int color2_y=2131099841;
    /**
     * color2_z=2131099842 is one below color2_A=2131099843, so the plain lowercase run ends just
     * where the capital run begins in value.
     */
    public static int color2_z=2131099842;
  }
  /**
   * Dimen's values strictly rise from dimen_a to dimen_y, so name order and numeric order agree
   * here, unlike in Color2.
   */
  public static final class Dimen {
    public static int dimen_a=2131165265;
    public static int dimen_b=2131165266;
    public static int dimen_c=2131165376;
    public static int dimen_d=2131165377;
    public static int dimen_e=2131165378;
    public static int dimen_f=2131165379;
    public static int dimen_g=2131165380;
    public static int dimen_h=2131165381;
    public static int dimen_i=2131165382;
    public static int dimen_j=2131165383;
    public static int dimen_k=2131165384;
    public static int dimen_l=2131165385;
    public static int dimen_m=2131165478;
    public static int dimen_n=2131165479;
    public static int dimen_o=2131165721;
    public static int dimen_p=2131165722;
    public static int dimen_q=2131165723;
    public static int dimen_r=2131165724;
    public static int dimen_s=2131165725;
    public static int dimen_t=2131165726;
    public static int dimen_u=2131165727;
    public static int dimen_v=2131165728;
    public static int dimen_w=2131165729;
    public static int dimen_x=2131165730;
    /**
     * dimen_y=2131166669 sits 939 above dimen_x=2131165730, the widest step in this group.
     */
    public static int dimen_y=2131166669;
  }
  /**
   * Drawable2 keeps the capital-then-lowercase declaration order of Color2, and every lowercase
   * value lies below every capital one: drawable2_z=2131231187 is one less than
   * drawable2_A=2131231188.
   */
  public static final class Drawable2 {
    public static int drawable2_A=2131231188;
    public static int drawable2_B=2131231189;
    public static int drawable2_C=2131231190;
    public static int drawable2_D=2131231191;
    public static int drawable2_E=2131231479;
    public static int drawable2_F=2131231480;
    public static int drawable2_G=2131231481;
    public static int drawable2_H=2131231482;
    public static int drawable2_I=2131231536;
    public static int drawable2_J=2131231537;
    public static int drawable2_K=2131231538;
    public static int drawable2_L=2131231651;
    public static int drawable2_M=2131231652;
    public static int drawable2_N=2131231653;
    public static int drawable2_O=2131231655;
    public static int drawable2_P=2131231698;
    public static int drawable2_a=2131230871;
    public static int drawable2_b=2131230873;
    public static int drawable2_c=2131230875;
    public static int drawable2_d=2131230876;
    public static int drawable2_e=2131230877;
    public static int drawable2_f=2131230878;
    public static int drawable2_g=2131230882;
    public static int drawable2_h=2131230891;
    public static int drawable2_i=2131230909;
    public static int drawable2_j=2131231011;
    public static int drawable2_k=2131231012;
    public static int drawable2_l=2131231013;
    public static int drawable2_m=2131231014;
    public static int drawable2_n=2131231174;
    public static int drawable2_o=2131231175;
    public static int drawable2_p=2131231176;
    public static int drawable2_q=2131231178;
    public static int drawable2_r=2131231179;
    public static int drawable2_s=2131231180;
    public static int drawable2_t=2131231181;
    public static int drawable2_u=2131231182;
    public static int drawable2_v=2131231183;
    public static int drawable2_w=2131231184;
    public static int drawable2_x=2131231185;
    public static int drawable2_y=2131231186;
    public static int drawable2_z=2131231187;
  }
  /**
   * Id skips a value: id_c=2131296266 and id_d=2131296268, so adding 1 to id_c does not give id_d.
   */
  public static final class Id {
    public static int id_a=2131296264;
    public static int id_b=2131296265;
    public static int id_c=2131296266;
    public static int id_d=2131296268;
    public static int id_e=2131296269;
  }
  /**
   * Layout follows the Color2 naming pattern at larger scale; the lowercase run a to z and the
   * capital run A to Z each rise in value, and the 0-suffixed names a0 to k0 rise above layout_Z.
   */
  public static final class Layout {
    public static int layout_A=2131427675;
    public static int layout_B=2131427752;
    public static int layout_C=2131427947;
    public static int layout_D=2131428115;
    public static int layout_E=2131428120;
    public static int layout_F=2131428376;
    public static int layout_G=2131428459;
    public static int layout_H=2131428468;
    public static int layout_I=2131428485;
    public static int layout_J=2131428498;
    public static int layout_K=2131428650;
    public static int layout_L=2131428763;
    public static int layout_M=2131428811;
    public static int layout_N=2131428820;
    public static int layout_O=2131428825;
    public static int layout_P=2131428860;
    public static int layout_Q=2131428861;
    public static int layout_R=2131428864;
    public static int layout_S=2131428866;
    public static int layout_T=2131428871;
    public static int layout_U=2131428873;
    public static int layout_V=2131428958;
    public static int layout_W=2131429003;
    public static int layout_X=2131429004;
    public static int layout_Y=2131429011;
    public static int layout_Z=2131429013;
    /**
     * layout_a=2131427431 is the smallest value in Layout, while layout_a0=2131429015, declared
     * right after it, is only two above layout_Z=2131429013.
     */
    public static int layout_a=2131427431;
    public static int layout_a0=2131429015;
    public static int layout_b=2131427433;
    public static int layout_b0=2131429049;
    public static int layout_c=2131427538;
    public static int layout_c0=2131429093;
    public static int layout_d=2131427539;
    public static int layout_d0=2131429098;
    public static int layout_e=2131427541;
    public static int layout_e0=2131429160;
    public static int layout_f=2131427560;
    public static int layout_f0=2131429335;
    public static int layout_g=2131427564;
    public static int layout_g0=2131429338;
    public static int layout_h=2131427587;
    public static int layout_h0=2131429357;
    public static int layout_i=2131427601;
    public static int layout_i0=2131429384;
    public static int layout_j=2131427613;
    public static int layout_j0=2131429393;
    public static int layout_k=2131427639;
    public static int layout_k0=2131429419;
    public static int layout_l=2131427640;
    public static int layout_m=2131427643;
    public static int layout_n=2131427644;
    public static int layout_o=2131427647;
    public static int layout_p=2131427649;
    public static int layout_q=2131427651;
    public static int layout_r=2131427653;
    public static int layout_s=2131427655;
    public static int layout_t=2131427657;
    public static int layout_u=2131427663;
    public static int layout_v=2131427664;
    public static int layout_w=2131427669;
    public static int layout_x=2131427670;
    public static int layout_y=2131427673;
    public static int layout_z=2131427674;
  }
  /**
   * Mipmap's values rise with their names, from mipmap_a=2131624095 to mipmap_j=2131624289, with a
   * step of 167 between mipmap_a and mipmap_b.
   */
  public static final class Mipmap {
    public static int mipmap_a=2131624095;
    public static int mipmap_b=2131624262;
    public static int mipmap_c=2131624265;
    public static int mipmap_d=2131624283;
    public static int mipmap_e=2131624284;
    public static int mipmap_f=2131624285;
    public static int mipmap_g=2131624286;
    public static int mipmap_h=2131624287;
    public static int mipmap_i=2131624288;
    public static int mipmap_j=2131624289;
  }
  /**
   * This nested Integer shadows java.lang.Integer inside R2, so code in R2 that needs the boxed
   * type must write java.lang.Integer; the fields use primitive int and are unaffected.
   */
  public static final class Integer {
    /**
     * integer_a=2131755008 and integer_b=2131755010 differ by 2, so the two values are not
     * adjacent.
     */
    public static int integer_a=2131755008;
    public static int integer_b=2131755010;
  }
  /**
   * This nested String shadows java.lang.String for every simple-name use inside R2, and a file
   * that imports R2.String by name gets R2.String wherever it writes String.
   */
  public static final class String {
    /**
     * Each capital is declared next to its 0-suffixed twin, A with A0 and so on, and the twins
     * hold the higher values: string_A=2131951795 against string_A0=2131952815.
     */
    public static int string_A=2131951795;
    public static int string_A0=2131952815;
    public static int string_B=2131951927;
    public static int string_B0=2131952816;
    public static int string_C=2131951979;
    public static int string_C0=2131952817;
    public static int string_D=2131952045;
    public static int string_D0=2131952818;
    public static int string_E=2131952046;
    public static int string_E0=2131952819;
    public static int string_F=2131952049;
    public static int string_F0=2131952820;
    public static int string_G=2131952113;
    public static int string_G0=2131952821;
    public static int string_H=2131952114;
    public static int string_H0=2131952822;
    public static int string_I=2131952254;
    public static int string_I0=2131952823;
    public static int string_J=2131952383;
    public static int string_J0=2131952824;
    public static int string_K=2131952463;
    public static int string_K0=2131952825;
    public static int string_L=2131952469;
    public static int string_L0=2131952826;
    public static int string_M=2131952472;
    public static int string_M0=2131952827;
    public static int string_N=2131952473;
    public static int string_N0=2131952828;
    public static int string_O=2131952474;
    public static int string_O0=2131952829;
    public static int string_P=2131952475;
    public static int string_P0=2131952830;
    public static int string_Q=2131952476;
    public static int string_Q0=2131952831;
    public static int string_R=2131952477;
    public static int string_R0=2131952832;
    public static int string_S=2131952478;
    public static int string_S0=2131952833;
    public static int string_T=2131952479;
    public static int string_T0=2131952834;
    public static int string_U=2131952480;
    public static int string_U0=2131952870;
    public static int string_V=2131952481;
    public static int string_V0=2131952876;
    public static int string_W=2131952482;
    public static int string_W0=2131952947;
    public static int string_X=2131952483;
    public static int string_X0=2131952973;
    public static int string_Y=2131952484;
    public static int string_Y0=2131952974;
    public static int string_Z=2131952485;
    public static int string_Z0=2131953007;
    /**
     * Lowercase names a to k come in triples, such as string_a, string_a0 and string_a1, while l
     * to z have only the plain and 0-suffixed forms. For a, the values 2131951618, 2131952486 and
     * 2131953023 rise with the suffix, and string_a0 sits one above string_Z=2131952485.
     */
    public static int string_a=2131951618;
    public static int string_a0=2131952486;
    public static int string_a1=2131953023;
    public static int string_b=2131951620;
    public static int string_b0=2131952487;
    public static int string_b1=2131953112;
    public static int string_c=2131951621;
    public static int string_c0=2131952488;
    public static int string_c1=2131953117;
    public static int string_d=2131951622;
    public static int string_d0=2131952792;
    public static int string_d1=2131953130;
    public static int string_e=2131951623;
    public static int string_e0=2131952793;
    public static int string_e1=2131953153;
    public static int string_f=2131951624;
    public static int string_f0=2131952794;
    public static int string_f1=2131953154;
    public static int string_g=2131951625;
    public static int string_g0=2131952795;
    public static int string_g1=2131953155;
    public static int string_h=2131951627;
    public static int string_h0=2131952796;
    public static int string_h1=2131953160;
    public static int string_i=2131951628;
    public static int string_i0=2131952797;
    public static int string_i1=2131953207;
    public static int string_j=2131951629;
    public static int string_j0=2131952798;
    public static int string_j1=2131953208;
    public static int string_k=2131951630;
    public static int string_k0=2131952799;
    public static int string_k1=2131953212;
    public static int string_l=2131951631;
    public static int string_l0=2131952800;
    public static int string_m=2131951632;
    public static int string_m0=2131952801;
    public static int string_n=2131951633;
    public static int string_n0=2131952802;
    public static int string_o=2131951634;
    public static int string_o0=2131952803;
    public static int string_p=2131951635;
    public static int string_p0=2131952804;
    public static int string_q=2131951636;
    public static int string_q0=2131952805;
    public static int string_r=2131951637;
    public static int string_r0=2131952806;
    public static int string_s=2131951638;
    public static int string_s0=2131952807;
    public static int string_t=2131951639;
    public static int string_t0=2131952808;
    public static int string_u=2131951640;
    public static int string_u0=2131952809;
    public static int string_v=2131951641;
    public static int string_v0=2131952810;
    public static int string_w=2131951642;
    public static int string_w0=2131952811;
    public static int string_x=2131951649;
    public static int string_x0=2131952812;
    public static int string_y=2131951744;
    public static int string_y0=2131952813;
    public static int string_z=2131951762;
    public static int string_z0=2131952814;
  }
  /**
   * Style is not ordered by value: style_b=2132018032 is larger than style_c=2132017937, so a
   * later letter does not mean a larger number.
   */
  public static final class Style {
    public static int style_a=2132017163;
    public static int style_b=2132018032;
    public static int style_c=2132017937;
    public static int style_d=2132018661;
    public static int style_e=2132018662;
    public static int style_f=2132018663;
    public static int style_g=2132018664;
  }
  /**
   * xml_a and xml_b are consecutive, 2132213770 and 2132213771.
   */
  public static final class Xml {
    public static int xml_a=2132213770;
    public static int xml_b=2132213771;
  }
}
