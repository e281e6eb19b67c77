package oracle.jbo.dt.jdevx.ui.config;

import java.util.EventObject;

/**
 * This listens to various events of the config
 * Manager.
 * 
 */

public interface ConfigListener {  
  /**
   * Callers may pass a null event, as the copy action does.
   */
  public void configAdded(EventObject e); 

  public void configRemoved(EventObject e);
  
  public void configModified(EventObject e);
  
  public void configOpened(EventObject e);
  
  public void configClosed(EventObject e);
  
  public void configEdited(EventObject e);
}
