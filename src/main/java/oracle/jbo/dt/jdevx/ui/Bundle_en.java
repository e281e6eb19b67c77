package oracle.jbo.dt.jdevx.ui;

/**
 * String resources holders for the extension.
 * (english version)
 */
public class Bundle_en extends Bundle
{
    
}
