/*
 * Adds one getter per nested module usage to the client class of an application module proxy,
 * after the base generation has run. It returns early when the proxy has no class source or no
 * file can be found for that source. For each usage it resolves the nested module through the
 * reference and picks a return type. It then either creates the getter or checks one that already
 * exists.
 */
package oracle.jbo.dt.objects;

import java.util.Iterator;

// ---------------------------------------------------------------------
// ---  Code generator for AM proxy
// ---------------------------------------------------------------------
class JboAppModuleProxyGenerator extends JboProxyCodeGenerator {

  protected JboAppModuleProxyGenerator() {
    super();
  }

  // -----------------------------------------------------------------------
  // ---  doCodeGeneration
  // -----------------------------------------------------------------------
  // regenerate the accessor methods to rebuild the interface dependency
  @Override
  protected void doCodeGeneration(JboClientCallable proxy) {
    super.doCodeGeneration(proxy); // generate the base class interface methods

    Object jotClientClass = proxy.getClassSource();
    Object clientFile = null;

    if (jotClientClass != null) {
      clientFile = getJavaUtil().getFileFromClass(jotClientClass);
    }
    if (clientFile == null)
      return;

    JboAppModule proxyAm = (JboAppModule)proxy.getBaseObject();

    Iterator iter = ((JboAppModuleProxy)proxy).getNestedModulesReferenceList().iterator();

    while (iter.hasNext()) {
      JboObjectReference ref = (JboObjectReference)iter.next();
      JboAppModule amp = (JboAppModule)ref.getReferencedObject(proxyAm);
      JboAppModuleProxy nestedAmProxy = amp.getClientProxy();
      String retType;
      // A nested module without an exported interface is typed as the generic ApplicationModule;
      // otherwise the getter returns the nested proxy's full interface name.
      if (!amp.isExportInterfaceNeeded()) {
        retType = "oracle.jbo.ApplicationModule";
      } else {
        retType = nestedAmProxy.getFullProxyInterfaceName();
      }

      // For example, the nested usage "DeptModule1" gives the accessor "getDeptModule1".
      String accessorName = "get" + proxyAm.getChildName(ref);

      // An existing getter of that name is kept, and only its return type is checked against
      // retType, so its body is never rewritten. A new getter returns findApplicationModule with
      // the usage name, cast to retType.
      Object methodGet = JboFileUtil.findClassMethod(jotClientClass, accessorName, null, 0);
      if (methodGet == null) {
        methodGet = getJavaUtil().addClassMethod(jotClientClass, accessorName, retType, 1);
        Object methodBlock = getJavaUtil().getMethodCodeBlock(methodGet);
        getJavaUtil().addCodeBlockReturn(methodBlock, "(" + retType + ")findApplicationModule(\"" + proxyAm.getChildName(ref) + "\")");
      } else
        JboFileUtil.checkGetterMethodReturnType(methodGet, retType);
    }
  }
}
