/*
 * Creates ApplicationXml editors for the WebLogic application descriptor node of a workspace,
 * finding the node or creating it there. findOrCreate returns null for a null workspace, and also
 * when the lookup throws, after logging the exception at fine level. getApplictionXml wraps
 * whatever node it gets, including null.
 */
package oracle.jbo.dt.common.weblogic;

import oracle.adf.share.logging.ADFLogger;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.xml.wl.ear.WeblogicApplicationNode;

/**
 * Factory class that can create an ApplicationXml.
 */
public class ApplicationXmlFactory {
          
  
  /**
   * Logger.
   */
  private static final ADFLogger _logger = ADFLogger.createADFLogger(ApplicationXmlFactory.class);

  private ApplicationXmlFactory() {
    super();
  }
 
  /**
   * 
   * @param workspace
   */  
  public static ApplicationXml findOrCreate(Workspace workspace) {
    if (workspace == null) return null;
    WeblogicApplicationNode node = null;
    try {
      node= WeblogicApplicationNode.findOrCreateIn(workspace, null, true, false);
    } catch (Exception e) {
      _logger.fine(e);
      return null;
    }
    return getApplictionXml(node);
  }
  
  public static ApplicationXml getApplictionXml(WeblogicApplicationNode node) {
      return new ApplicationXml(node);
  }
}
