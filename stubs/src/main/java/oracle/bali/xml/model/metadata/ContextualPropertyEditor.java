// Stand-in for the host IDE's ContextualPropertyEditor (oracle.bali.xml.model.metadata), as the project's code uses it.
package oracle.bali.xml.model.metadata;

public interface ContextualPropertyEditor
{
}
