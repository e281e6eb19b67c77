// Working replacement for the business components design-time common library's rule descriptor interface, which the design time only names (the descriptor of a registered rule).
package oracle.jbodt.common;

public interface ValidatorDescriptorInterface
{

}
