package oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree;

import oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree.CustomTreeLabel;

/**
 * Label of a summary tree row: paints the row's selection and focus behind its text, with the
 * icon on the left.
 */
public class SummaryPageTreeLabel extends CustomTreeLabel
{
}
