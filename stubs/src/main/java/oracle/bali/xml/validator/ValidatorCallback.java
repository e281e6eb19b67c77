// Stand-in for the host IDE's ValidatorCallback (oracle.bali.xml.validator), as the project's code uses it.
package oracle.bali.xml.validator;

public interface ValidatorCallback
{
}
