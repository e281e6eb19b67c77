// Stand-in for the host IDE's BeansGroupProvider (oracle.bali.inspector.beans), as the project's code uses it.
package oracle.bali.inspector.beans;

public interface BeansGroupProvider
{
}
