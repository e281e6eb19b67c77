// Stand-in for the host IDE's DefaultBeansGroupProvider (oracle.bali.inspector.beans), as the project's code uses it.
package oracle.bali.inspector.beans;

public class DefaultBeansGroupProvider implements oracle.bali.inspector.beans.BeansGroupProvider
{
}
