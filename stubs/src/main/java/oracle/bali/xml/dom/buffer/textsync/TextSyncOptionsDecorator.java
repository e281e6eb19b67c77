// Stand-in for the host IDE's TextSyncOptionsDecorator (oracle.bali.xml.dom.buffer.textsync), as the project's code uses it.
package oracle.bali.xml.dom.buffer.textsync;

public class TextSyncOptionsDecorator implements oracle.bali.xml.dom.buffer.textsync.TextSyncOptions
{
}
