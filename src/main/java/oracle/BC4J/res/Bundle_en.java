/*
 * Declares an empty subclass of Bundle that adds no members of its own.
 */
package oracle.BC4J.res;

public class Bundle_en extends Bundle {
}
