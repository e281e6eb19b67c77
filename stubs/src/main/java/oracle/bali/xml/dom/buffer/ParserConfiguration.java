// Stand-in for the host IDE's XML text buffer: how a document's text is read and written.
package oracle.bali.xml.dom.buffer;

import oracle.bali.xml.dom.buffer.textsync.TextSyncOptions;

public interface ParserConfiguration
{
  TextSyncOptions getTextSyncOptions();
}
