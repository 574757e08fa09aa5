/*
 * Holds a region's offset parameters. Thickness and surface size are ScalarPhysicalQuantity
 * children, and the concavity and convexity factors are plain doubles. Each setter checks the
 * range before storing. An out-of-range value is reported through NeoErrorManager as a
 * UserException instead of being thrown, and the old value stays. journalChild maps the two
 * quantity children to their getter calls in the journal.
 */
package star.shelling;

import star.annotation.StarBeanBounded;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoErrorManager;
import star.base.neo.UserException;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Offset Values", hint="Offset values", visualId="BoundaryConditionNodeIcon")
public class ShellingExtrusionValues extends ClientServerObject {
	
	public ShellingExtrusionValues(ClientServerObjectKey key) {
		super(key);
	}
	
	public ScalarPhysicalQuantity getSurfaceSize() {
		return (ScalarPhysicalQuantity) getClientServerObject("SurfaceSize");
	}
	
	@StarBeanProperty(display="Surface Size", hint="The elements size on the outer offset surface")
	@StarBeanBounded(min=0, includeMin=false)
	public ScalarPhysicalQuantityInput getSurfaceSizeInput() {
    	return getSurfaceSize().getInput();
	}
	
	public void setSurfaceSizeInput(ScalarPhysicalQuantityInput v) {
		// isConstantValue gives a Double that may be null. In that case the check is skipped and
		// the input is stored as given, so only constant values are range-checked.
		Double value = v.isConstantValue();
		// Zero is rejected because the bound is exclusive. For example, 0 gives the warning and
		// 0.001 is stored.
		if(value != null && value <= 0){
			String msg = "Surface Size must be > 0";
			UserException e = new UserException(msg);
			NeoErrorManager.getSingleton().notify(e);
		}
		else {
			getSurfaceSize().setInput(v);
		}
	}
	
	public ScalarPhysicalQuantity getThickness() {
		return (ScalarPhysicalQuantity) getClientServerObject("Thickness");
	}
	
	@StarBeanProperty(display="Thickness", hint="The thickness of offset region")
    @StarBeanBounded(min=0, includeMin=false)
	public ScalarPhysicalQuantityInput getThicknessInput() {
    	return getThickness().getInput();
	}
	
	public void setThicknessInput(ScalarPhysicalQuantityInput v) {
		Double value = v.isConstantValue();
		// The same exclusive bound as the surface size applies: a constant of 0 or below is
		// reported, and any other input goes to the Thickness quantity.
		if(value != null && value <= 0){
			String msg = "Thickness must be > 0";
			UserException e = new UserException(msg);
			NeoErrorManager.getSingleton().notify(e);
		}
		else {
			getThickness().setInput(v);
		}
	}

	/**
	 * Zero is allowed here because the bound is inclusive. For example, -0.5 is rejected and 0 is
	 * stored.
	 */
	@StarBeanProperty(display="Concavity Factor", hint="Concavity amplification factor")
	@StarBeanBounded(min=0)
	public double getConcavityFactor() {
		return getDouble("ConcavityFactor");
	}

	public void setConcavityFactor(double newValue) {
		if(newValue < 0){
			String msg = "Concavity Factor must be >= 0";
			UserException e = new UserException(msg);
			NeoErrorManager.getSingleton().notify(e);
		}
		else {
			set("ConcavityFactor", newValue);
		}
	}
	
	@StarBeanProperty(display="Convexity Factor", hint="Convexity amplification factor")
	@StarBeanBounded(min=0)
	public double getConvexityFactor() {
		return getDouble("ConvexityFactor");
	}

	public void setConvexityFactor(double newValue) {
		if(newValue < 0){
			String msg = "Convexity Factor must be >= 0";
			UserException e = new UserException(msg);
			NeoErrorManager.getSingleton().notify(e);
		}
		else {
			set("ConvexityFactor", newValue);
		}
	}

    @Override
    public String journalChild(ClientServerObject child) {
        String j = asJournalSymbol() + ".";
        
        // Children are matched by identity against the current quantity objects. Anything else
        // uses the base class's journal text.
        if(child == getThickness()) {
        	j += "getThickness()";
        }
        else if(child == getSurfaceSize()) {
        	j += "getSurfaceSize()";
        }
        else {
        	j += super.journalChild(child);
        }
        return j;
    }
    
    /**
     * Returns true if the object has no content (is empty).
     */
    public boolean isEmpty()
    {
      // This always reports the object as having content, whatever values it holds.
      return false;
    }
}
