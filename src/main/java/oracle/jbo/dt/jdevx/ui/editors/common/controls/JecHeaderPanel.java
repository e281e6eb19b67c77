package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

import oracle.javatools.ui.HeaderEvent;
import oracle.javatools.ui.HeaderListener;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;

/**
 * A specialized header panel that adjusts the scrollbar position properly
 * when a header panel gets expanded.
 */
public class JecHeaderPanel extends DtcHeaderPanel {

  int test = 1;
  

  public JecHeaderPanel(String heading, Component content)
  {
    super(heading, content);
    addHeaderListener();
  }

   public void addHeaderListener() {
        mHeaderPanel.getHeader().addHeaderListener(
          new HeaderListener() {
            public void headerExpanded(HeaderEvent event) {
              // Only expanding can push content below the visible area, so collapsing does
              // nothing.
              adjustViewportPosition();
            }

            public void headerCollapsed(HeaderEvent event) {
              //nothing to do
            }

        });
   }

   private void adjustViewportPosition() {
     JScrollPane scrPane = DtuUtil.getParentScrollPane( this );
     // A panel that is not inside a scroll pane is left alone.
     if (scrPane != null ) {
       //we have to make sure if the viewport is forced down to display the new component
       //if the expanding header (this) will goes behind the visible frame
       Dimension compSize = this.getPreferredSize();
       Point compLoc = this.getLocation();

       JViewport vp = scrPane.getViewport();
       Dimension vpSize = vp.getExtentSize();
       Point vpLoc = vp.getViewPosition();

       // Scrolls only when the panel's bottom edge lies below the viewport's. For example, a view
       // at y 100 with height 300 shows up to 400, and a panel at y 350 with height 120 ends at
       // 470, so it scrolls.
       if ( ( vpLoc.y + vpSize.height ) < ( compLoc.y + compSize.height )) {
           vp.scrollRectToVisible( new Rectangle ( compLoc.x - vpLoc.x, compLoc.y - vpLoc.y, compSize.width, compSize.height )   );
       }

     }
   }

}
