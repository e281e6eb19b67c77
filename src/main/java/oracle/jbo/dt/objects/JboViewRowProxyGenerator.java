/*
 * Builds the client-side row proxy's attribute accessors after the base proxy generation has run.
 * For each attribute method, a matching client method is created. A getter gets a body returning
 * the cast result of getAttribute with the attribute name, and a setter gets a call to
 * setAttribute with the name and its parameter.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class JboViewRowProxyGenerator
  extends JboProxyCodeGenerator
{
  protected void doCodeGeneration(JboClientCallable proxy)
  {
    super.doCodeGeneration(proxy);
    
    List attrMeths = ((JboViewRowProxy)proxy).getAttributeMethodsList();
    
    clearClassMethods(proxy.getClassSource(), attrMeths);
    
    for (Iterator iter = attrMeths.iterator(); iter.hasNext();)
    {
      Object method = iter.next();
      
      Object classSource = proxy.getClassSource();
      
      Object clientMethod = createProxyMethod(classSource, method);
      // A method for which no client method could be created is skipped.
      if (clientMethod == null) {
        continue;
      }
      Object methodBlock = getJavaUtil().getMethodCodeBlock(clientMethod);
      
      String attrName = getJavaUtil().getMethodName(method);
      
      // strip the "get"/"set" prefix
      attrName = attrName.substring(3, attrName.length());
      
      // Any name not starting with "get" is treated as a setter, e.g. "setSal".
      boolean isSet = getJavaUtil().getMethodName(method).indexOf("get") != 0;
      if (isSet)
      {
        ArrayList methodParams = getJavaUtil().getMethodParameters(method);
        // Only single-parameter setters get a body.
        if (methodParams.size() == 1)
        {
          ArrayList params = getJavaUtil().getMethodParameters(clientMethod);
          // If the created client method has no parameter, the source method's type and name are
          // copied, then the list is read again.
          if (params.size() < 1)
          {
            Object methodParam = methodParams.get(0);
            getJavaUtil().addMethodParameter(clientMethod, getJavaUtil().getParameterTypeName(methodParam), getJavaUtil().getParameterName(methodParam));
            

            params = getJavaUtil().getMethodParameters(clientMethod);
          }
          Object param = params.get(0);
          
          String paramName = getJavaUtil().getParameterName(param);
          
          // E.g. setSal(value) gets setAttribute("Sal", value).
          getJavaUtil().addCodeBlockMethodCall(methodBlock, "setAttribute", "\"" + attrName + "\", " + paramName);
        }
      }
      else
      {
        String retType = getJavaUtil().getMethodReturnType(method);
        
        // E.g. a getter returning Number gets return (Number)getAttribute("Sal").
        getJavaUtil().addCodeBlockReturn(methodBlock, "(" + retType + ")getAttribute(\"" + attrName + "\")");
      }
    }
  }
}
