// Stand-in for the host IDE's StandaloneMetadataFile (oracle.bali.xml.metadata.standalone), as the project's code uses it.
package oracle.bali.xml.metadata.standalone;

public class StandaloneMetadataFile
{
}
