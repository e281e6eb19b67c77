// Stand-in for the host IDE's oracle.ide.marshal.xml HashStructureIO: a plain version of what the project's code uses.
package oracle.ide.marshal.xml;

public class HashStructureIO
{
    public oracle.javatools.data.HashStructure load(java.net.URL p0)
    {
        return null;
    }
}
