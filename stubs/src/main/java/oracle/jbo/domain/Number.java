// Working replacement for the business components runtime's Number.
package oracle.jbo.domain;

public class Number
{
}
