/*
 * Action that, when it has a listener, expands any collapsed heading container found for its
 * component or the event source, then passes a copy of the event to that listener. The constructor
 * keeps the component and listener in fields for that lookup and dispatch.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeadingContainer;

class DtcActionExtended
extends DtcAction {

   DtcActionListener mListener = null;
   JComponent mComp = null;

   public DtcActionExtended(JComponent comp, 
                 String actionCommand, 
                 String name,
                 String tooltip,
                 String image,
                 DtcActionListener list) {
      super(comp, actionCommand, name, tooltip, image, list);
      mListener = list;
      mComp = comp;
   }
    
   public void actionPerformed(ActionEvent e) {
      if (mListener != null) {
          Object source = (mComp != null) ? mComp : e.getSource();
          DtcHeadingContainer header = getHeadingContainer(source);
          if (header != null && header.isCollapsed()) {
             header.setCollapsed(false);
          }
          String cmd = e.getActionCommand();
          // Rebuilt from source, ID and command only, so the incoming event's modifiers are not
          // passed on.
          ActionEvent evx = new ActionEvent(e.getSource(), e.getID(), cmd);
          mListener.performAction(evx);
      }
   }
}
