// Working replacement for the runtime's table of definition XML tag names.
package oracle.jbo.mom.xml;

public class JTXMLTags
{
}
