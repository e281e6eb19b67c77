// Stand-in for the host IDE's PropertyGroup (oracle.bali.inspector), as the project's code uses it.
package oracle.bali.inspector;

public interface PropertyGroup
{
}
