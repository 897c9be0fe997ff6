/*
 * Two shared arrays, each holding a single attribute resource id.
 */
package app.res.attrs;

public abstract class ResourceIds {

    public static final int[] attrIdPrimary = {2130969472};
    public static final int[] attrIdSecondary = {2130969125};
}
