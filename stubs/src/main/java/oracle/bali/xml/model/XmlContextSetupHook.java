// Stand-in for the host IDE's XML model: a hook run on each new context.
package oracle.bali.xml.model;

public interface XmlContextSetupHook
{
  void setup(XmlContext context);
}
