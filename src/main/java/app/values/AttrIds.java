/*
 * Holds fixed tables of attribute resource ids; each array is passed whole to a styled-attribute
 * lookup whose results line up by index with the ids listed here.
 */
package app.values;

/** Attribute resource id arrays, as used for obtaining styled attributes. */
public final class AttrIds {

  /**
   * Each table lists its ids in ascending numeric order, and inserting an id shifts every later
   * index, so code reading results by position must change with it.
   */
  public static final int[] gravityStyleAttrs = {
      16842927, 2130968686, 2130968687, 2130969239
  };
  public static final int[] styleAttrs = {
      2130969828,
      2130969830,
      2130969841,
      2130969842,
      2130969853,
      2130969854,
      2130969860
  };
  public static final int[] pairAttrs = { 2130969071, 2130969072 };
  /**
   * Two entries, so a lookup with this table yields values at indexes 0 and 1.
   */
  public static final int[] gravityAttrs = {
      16842927, 16843639
  };
  public static final int[] layoutAttrs = {
      2130969827,
      2130969829,
      2130969831,
      2130969832,
      2130969833,
      2130969834,
      2130969835,
      2130969836,
      2130969837,
      2130969838,
      2130969839,
      2130969840,
      2130969843,
      2130969844,
      2130969845,
      2130969846,
      2130969847,
      2130969848,
      2130969849,
      2130969850,
      2130969851,
      2130969852,
      2130969856,
      2130969857,
      2130969859,
      2130969861,
      2130969862
  };
  public static final int[] textAppearanceAttrs = {
      16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130969172,
      2130969181,
      2130969867,
      2130969922
  };
}
