// Working replacement for the ADF design-time model library's DefaultBindingFactoryImpl.
package oracle.adfdt.model.objects;

public class DefaultBindingFactoryImpl
{
}
