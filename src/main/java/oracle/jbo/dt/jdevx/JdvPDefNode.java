/*
 * A final XMLSourceNode subclass that adds no members of its own.
 */
package oracle.jbo.dt.jdevx;

import oracle.bali.xml.addin.XMLSourceNode;

public final class JdvPDefNode
  extends XMLSourceNode
{
}
