// Working replacement for the business components design-time common library's ResourceDefFactory.
package oracle.jbodt.common;

public interface ResourceDefFactory
{
  oracle.jbodt.common.ResourceBundleDef createResourceBundle();
}
