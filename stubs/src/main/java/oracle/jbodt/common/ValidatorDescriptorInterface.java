// Working replacement for the business components design-time common library's ValidatorDescriptorInterface.
package oracle.jbodt.common;

public interface ValidatorDescriptorInterface
{

}
