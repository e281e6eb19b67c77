// Stand-in for the host IDE's ContextualPropertyEditor (oracle.bali.xml.model.metadata): a property editor told what it edits.
package oracle.bali.xml.model.metadata;

public interface ContextualPropertyEditor
{
  void setContext(PropertyEditorContext context);
}
