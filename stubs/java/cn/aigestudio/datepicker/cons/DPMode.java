// Replacement for the calendar date picker library (cn.aigestudio.datepicker), which no registry
// serves: how taps on days act (pick one, or toggle several).
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE, MULTIPLE, NONE
}
