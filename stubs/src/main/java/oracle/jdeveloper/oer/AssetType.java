// Stand-in for the host IDE: AssetType, with the members the project calls.
package oracle.jdeveloper.oer;

public class AssetType
{
}
