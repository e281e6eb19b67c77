package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.Component;
import java.awt.Dimension;

import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;

/**
 * Header panel for an area that can be expanded and collapsed.  When
 * expanded, the area gets a fixed height.  See the DtcHeaderPanel for details.
 *
 */
class AmeInstanceHeaderPanel extends DtcHeaderPanel
{
 /**
  * Constructor to instantiate the panel.
  *
  * @param heading heading to show on the header panel
  * @param content panel to put in the expanding area
  */
 public AmeInstanceHeaderPanel(String heading, Component content)
 {
   super(heading, content);
 }

 /**
  * Returns the preferred size, using a fixed height when the panel is
  * expanded.
  *
  * @return the preferred size
  */
 public Dimension getPreferredSize()
 {
   Dimension d = super.getPreferredSize();

   if (!isCollapsed())
   {
     // When expanded, the height is always 260 whatever the content needs; the width stays as the
     // superclass gives it, and a collapsed panel keeps its inherited height.
     d.height = 260;
   }

   return d;
 }
}
