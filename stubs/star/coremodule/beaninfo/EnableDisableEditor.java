package star.coremodule.beaninfo;

import java.beans.PropertyEditorSupport;

/** Stand-in for the host's client API: the property sheet's editor of an on/off property. */
public class EnableDisableEditor extends PropertyEditorSupport {
}
