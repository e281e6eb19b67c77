package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.InputStream;

/**
 * Generates the bytes of a file from a template stream and the translated data.
 */
public interface BinaryContentGenerator extends UserSelectionCodeGen
{
  public byte[] generateCode(Object o, InputStream templateStream);
}
