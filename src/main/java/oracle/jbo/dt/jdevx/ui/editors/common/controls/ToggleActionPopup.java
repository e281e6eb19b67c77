package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import oracle.ide.controls.MenuToolButton;
import oracle.ide.controls.ToggleAction;
import oracle.jbo.dt.ui.main.controls.DtcHeadingContainer;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

// Toggle action that expands the enclosing heading section, if collapsed,
// and shows the popup menu of a MenuToolButton source below the button.
class ToggleActionPopup extends ToggleAction
{
   private JComponent mComp;
   public ToggleActionPopup(JComponent comp, String actionCommand, String name, String tooltip, String imageName)
   {
         // The icon is loaded only when an image name is given; otherwise the action has no icon.
         super(name, ((imageName != null) ? DtuImageLoader.getImageIcon(imageName) : null));
         // With an icon, the name is cleared so the button shows only the image; the tooltip still
         // carries the text.
         if (imageName != null)
            putValue("Name", null);
         putValue(Action.ACTION_COMMAND_KEY, actionCommand);
         putValue(Action.SHORT_DESCRIPTION, tooltip);
       mComp = comp;
   }

   public void actionPerformed(ActionEvent e)
   {
      Component comp = (Component)e.getSource();
      // The heading search starts from the component given at construction, or from the event
      // source when none was given.
      DtcHeadingContainer header = findDtcHeadingContainer(mComp != null ? mComp : comp);

      // Expand the enclosing heading section if it is collapsed.
      if (header != null && header.isCollapsed())
         header.setCollapsed(false);

      if (comp instanceof MenuToolButton)
      {

         JPopupMenu popup = ((MenuToolButton)comp).getPopupMenu();
         comp.getX();
         // The popup's top edge is placed at the source's bottom edge.
         int py = comp.getHeight();
         popup.show(comp, 0, py);
      }
   }

   /**
    * Walks up the parent chain and returns the first heading container, or null if there is none.
    */
   private DtcHeadingContainer findDtcHeadingContainer(Component comp)
   {
    // Get the parent heading container
    while (comp != null)
    {
        if (comp instanceof DtcHeadingContainer)
        return (DtcHeadingContainer) comp;

        comp = comp.getParent();
    }

    return null;
   }
}
