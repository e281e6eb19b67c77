// Stand-in for the host IDE's menu ids and section weights.
package oracle.ide.controller;

public interface MenuConstants
{
    float SECTION_DEBUG_CTXT_MENU = 2.0f;
    float SECTION_DYNAMIC_CTXT_MENU = 3.0f;
}
