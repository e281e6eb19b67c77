package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.Reader;

/**
 * Generates the text of a file from a template read through a reader and the translated data.
 */
public interface TextContentGenerator extends UserSelectionCodeGen
{
  public String generateCode(Object o, Reader templateFileReader);
}
