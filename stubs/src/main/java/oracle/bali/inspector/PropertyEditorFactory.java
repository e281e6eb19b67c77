// Stand-in for the host IDE's PropertyEditorFactory (oracle.bali.inspector), as the project's code uses it.
package oracle.bali.inspector;

public interface PropertyEditorFactory
{
  Object getValueRenderer();
}
