package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

/**
 * A code generator registered for an action. It produces either text
 * (TextContentGenerator) or bytes (BinaryContentGenerator) from a template.
 */
public interface UserSelectionCodeGen
{
}
