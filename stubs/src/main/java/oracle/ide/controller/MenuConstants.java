// Stand-in for the host IDE's oracle.ide.controller MenuConstants: a plain version of what the project's code uses.
package oracle.ide.controller;

public class MenuConstants
{
    public static final int SECTION_DEBUG_CTXT_MENU = 0;

    public static final float SECTION_DYNAMIC_CTXT_MENU = 1;
}
