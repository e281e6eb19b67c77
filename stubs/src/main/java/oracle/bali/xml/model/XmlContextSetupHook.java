// Stand-in for the host IDE's XmlContextSetupHook (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public interface XmlContextSetupHook
{
  void setup(oracle.bali.xml.model.XmlContext xmlContext);
}
