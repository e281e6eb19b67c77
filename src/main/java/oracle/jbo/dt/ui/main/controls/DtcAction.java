/*
 * Swing action that carries an icon, tooltip and command, and passes each invocation to a
 * DtcActionListener. Before passing it on, it expands the nearest enclosing DtcHeadingContainer,
 * and the event it sends uses that heading as its source when one is found. After the listener has
 * run, focus goes back to the button that fired, or to an enabled sibling if that button is now
 * disabled.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
 *  Class which combines an actionListener with an Action object which encapsulates the icon
 *  displayed. The supplied component is used to find the enclosing heading, which is
 *  uncollapsed before the action is performed.
 */
public class DtcAction extends AbstractAction
{
  DtcActionListener mListener = null;
  JComponent        mComp     = null;
  
  public DtcAction(JComponent comp, String actionCommand, String name, String tooltip,
                   String imageName, DtcActionListener list)
  {
    // When an image is given, NAME is cleared just after construction, so buttons built from this
    // action show only the icon.
    super(name, imageName != null ? DtuImageLoader.getImageIcon(imageName) : null);
    if (imageName != null)
      putValue(Action.NAME, null);
    
    putValue(Action.ACTION_COMMAND_KEY, actionCommand);
    putValue(Action.SHORT_DESCRIPTION, tooltip);
    mListener = list;
    mComp = comp;
  }

  public void actionPerformed(final ActionEvent e) 
  {
    if (mListener != null)
    {
      // The component given to the constructor takes priority over the event source when looking
      // for the heading.
      Object source = (mComp != null) ? mComp : e.getSource();
      DtcHeadingContainer header = getHeadingContainer(source);
      if (header != null && header.isCollapsed())
        header.setCollapsed(false);

      String cmd = e.getActionCommand();
      // A fresh event is built so the listener gets the heading as its source while keeping the
      // original ID and command.
      ActionEvent evx = new ActionEvent((header != null) ? header : source, e.getID(), cmd);
      mListener.performAction(evx);
      // Deferred to a later turn of the event queue, so any change to enabled state made by the
      // listener is seen here.
      SwingUtilities.invokeLater(
        new Runnable()
        {
          public void run()
          {
            Component srcComp = (Component) e.getSource();
            if (!srcComp.isEnabled())
            {
              Component[] allComps = srcComp.getParent().getComponents();
              for (int i = 1; i < allComps.length-1; i++)
              {
                if (allComps[i].isEnabled())
                {
                  allComps[i].requestFocus();
                  return;
                }
              }
              return;
            }
            srcComp.requestFocus();
          }
        });
    }
  }
  
  public void setEnabled(boolean bEnable)
  {
    super.setEnabled(bEnable);
  }

  public boolean isEnabled()
  {
    return super.isEnabled();
  }

  /**
   * Walks up the parent chain, starting with the source itself. Returns null for a non-Component
   * source or when no ancestor is a DtcHeadingContainer.
   */
  protected DtcHeadingContainer getHeadingContainer(Object source)
  {
    if (source != null && source instanceof Component)
    {
      Component comp = (Component) source;
      while (comp != null)
      {
        if (comp instanceof DtcHeadingContainer)
        {
          return (DtcHeadingContainer) comp;
        }
        comp = comp.getParent();
      }
    }
    return null;
  }
}
