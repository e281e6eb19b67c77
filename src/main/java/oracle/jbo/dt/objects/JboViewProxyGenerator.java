/*
 * Adds nothing to JboProxyCodeGenerator: its protected constructor only calls super(), so only
 * this package or subclasses create one.
 */
package oracle.jbo.dt.objects;

// ---------------------------------------------------------------------
// ---  Code generator for view object proxy
// ---------------------------------------------------------------------
class JboViewProxyGenerator extends JboProxyCodeGenerator {

  protected JboViewProxyGenerator() {
    super();
  }
}
