package com.gardelio.azurereference.app;

/**
 * Only names the logger of ProductionReportSummarizerService.
 */
class BIFSummarizer {
}
