/*
 * IDE add-in that, on initialize, registers a technology scope for JSP pages built with Business
 * Components tags, nested under the IDE's JSP technology. Its name and description come from Res,
 * and the remaining lifecycle methods do no work.
 */
package oracle.jbo.dt.jsp.impl;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.model.TechnologyRegistry;

public class TagSupportAddin implements Addin {
  
  /**
   * Identifier under which the scope is registered.
   */
  public static final String BC4J_JSP_TECH_SCOPE = "ADFbcJSP";

  /** The context this extension is operating upon. */
  protected Context context;

  /** Initialize this extension.*/
  public void initialize() 
  {
    TechnologyRegistry techRegistry = TechnologyRegistry.getInstance();
    // The last argument makes the JSP technology the parent of this scope.
    techRegistry.registerTechnology(BC4J_JSP_TECH_SCOPE, Res.getString(Res.TECH_NAME), Res.getString(Res.TECH_DESCRIPTION),techRegistry.getTechId("JSP"));
  }

  //-------------------shutdown--------------------------//
  public void shutdown() 
  {
  }

  //-----------------------Can Shutdown-------------------//
  public boolean canShutdown() 
  {
    // Never blocks IDE shutdown.
    return true;
  }

  //------------------------Handle Default Action-------//
  public boolean handleDefaultAction(Context context) 
  {
    // Declines every default action, so the IDE handles it.
    return false;
  }

}
