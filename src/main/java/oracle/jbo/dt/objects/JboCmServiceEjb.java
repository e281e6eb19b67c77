/*
 * Defines the container-managed service EJB variant, fixing its remote type at 128 and its
 * transaction type at "Container". For stateless beans it adds lines to the generated dispatch
 * code. acquireResources() goes into the try block after the superclass pre-dispatch code, and
 * commit() goes in before the superclass post-dispatch code. releaseResources() goes in the
 * finally block, wrapped in its own try that catches oracle.jbo.JboException. The default server
 * base class also depends on statefulness.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboCmServiceEjb extends JboServiceEjb
{
  public static final String STATEFUL_CM_SERVICE_EJB_APPBASE = "oracle.jbo.server.ejb.sb.ContainerManagedServiceBean";
  public static final String STATELESS_CM_SERVICE_EJB_APPBASE = "oracle.jbo.server.ejb.sb.StatelessContainerManagedServiceBean";

  public JboCmServiceEjb(JboAppModule module)
  {
    // The 128 passed here matches the value getRemoteType returns.
    super(module, 128);
  }

  public final int getRemoteType()
  {
    return 128;
  }

  public final String getTransactionType()
  {
    return "Container";
  }

  public final String getPlatformName()
  {
    return "ContainerManagedService";
  }

  public String getLocalServerDefaultBaseClassName()
  {
    return isStateless()?STATELESS_CM_SERVICE_EJB_APPBASE:STATEFUL_CM_SERVICE_EJB_APPBASE;
  }

  protected void addPreMethodDispatchCode(Object tryStmt, Object method, Object nuMeth, Object retVar, JboAppModule am)
  {
    super.addPreMethodDispatchCode(tryStmt, method, nuMeth, retVar, am);

    if (isStateless())
    {            
      Object tryBlock = getJavaUtil().getTryCodeBlock(tryStmt);
      String methodCall = "acquireResources()";
      getJavaUtil().addCodeBlockStatement(tryBlock, methodCall);
    }
  }

  protected void addPostMethodDispatchCode(Object tryStmt, Object method, Object nuMeth, Object retVar, JboAppModule am)
  {
    // commit() is added before the superclass post-dispatch code is added. This mirrors the
    // pre-dispatch hook, where acquireResources() is added after the superclass code.
    if (isStateless())
    {            
      Object tryBlock = getJavaUtil().getTryCodeBlock(tryStmt);
      String methodCall = "commit()";
      getJavaUtil().addCodeBlockStatement(tryBlock, methodCall);
    }

    super.addPostMethodDispatchCode(tryStmt, method, nuMeth, retVar, am);
  }

  protected void addFinallyBlockCode(Object tryStmt, Object method, Object nuMeth, Object retVar, JboAppModule am)
  {
    super.addFinallyBlockCode(tryStmt, method, nuMeth, retVar, am);

    // Stateless beans release their resources in the finally block
    if (isStateless())
    {
      // An existing finally block is reused, otherwise one is created. Superclass finally code and
      // the release call then share one block.
      Object finallyJcb = getJavaUtil().getCodeBlockFinally(tryStmt);
      if (finallyJcb == null)
        finallyJcb = getJavaUtil().addCodeBlockFinally(tryStmt);

      ArrayList catchExceptions = new ArrayList();
      ArrayList catchNames = new ArrayList();
      catchExceptions.add("oracle.jbo.JboException");
      catchNames.add("ex");

      // The nested try catches oracle.jbo.JboException under the name ex, and the
      // releaseResources() call goes into its body.
      Object finallyTryStmt = getJavaUtil().addCodeBlockTry(finallyJcb, catchExceptions, catchNames);
      String methodCall = "releaseResources()";
      getJavaUtil().addCodeBlockStatement(getJavaUtil().getTryCodeBlock(finallyTryStmt), methodCall);
    }
  }

}
