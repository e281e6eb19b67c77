// Stand-in for the host IDE's NodeCustomizer (oracle.bali.xml.util), as the project's code uses it.
package oracle.bali.xml.util;

public interface NodeCustomizer
{
}
