// Stand-in for the host IDE's XML text buffer: a parser configuration that hands on to another.
package oracle.bali.xml.dom.buffer;

import oracle.bali.xml.dom.buffer.textsync.TextSyncOptions;
import oracle.bali.xml.dom.buffer.textsync.TextSyncOptionsDecorator;

public class ParserConfigurationDecorator implements ParserConfiguration
{
  private final ParserConfiguration _base;

  public ParserConfigurationDecorator(ParserConfiguration base)
  {
    _base = base;
  }

  public TextSyncOptions getTextSyncOptions()
  {
    return _base != null ? _base.getTextSyncOptions() : new TextSyncOptionsDecorator();
  }
}
