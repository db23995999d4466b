/*
 * Turns a collection of error messages into one multi-line report, one entry per message.
 * getDetailedMessage heads each entry with the message text, then appends a details block built by
 * the private helpers in a fixed order: the cause and action lines, a summary of the exception
 * chain, and any extra details content. Each helper returns an empty string for null input, so
 * missing parts simply drop out.
 */
package oracle.assistants.appfwk.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.logging.Level;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.html.HTMLToPlainTextConverter;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentType;

public abstract class AbstractErrorFormatter {
    /**
     * Search for the last "]" and trim out all characters up to and including it.
     * Returns an empty string if there is no "]".
     */
    private String trimTrivialMessage(final String msg) {
        final char blockChar = ']';
        String trimmedMsg = "";
        if (msg != null && msg.lastIndexOf(blockChar) != -1) {
            final int pos = msg.lastIndexOf(blockChar);
            // For "[X] [Y] disk low" the last ']' is the one after Y, so the result is "disk low";
            // text after the final bracket is kept and trimmed.
            trimmedMsg = msg.substring(pos + 1, msg.length()).trim();
        }
        return trimmedMsg;
    }
    protected String getDetailedMessage(StatusMessages<? extends ErrorMessage> errorMessages) {
		final StringWriter buffer = new StringWriter();
		final PrintWriter out = new PrintWriter(buffer);
		final StringBuffer entryBuffer = new StringBuffer();
		int lastCharIndex;
		for (final ErrorMessage errorMessage : errorMessages) {
			final String message = errorMessage.getMessage();
			final String details = getDetails(errorMessage);
			final Level level = errorMessage.getLevel();
			final Severity severity = ExceptionManager.getSeverity(level);
			// Trivial messages get no severity tag, and their bracketed prefix is stripped; a null
			// or bracketless message yields an empty headline.
			if (severity == Severity.TRIVIAL) {
			    entryBuffer.append(String.format("%s", trimTrivialMessage(message)));
			} else {
			    // Other severities are prefixed with the severity's string form in brackets,
			    // followed by the untouched message.
			    entryBuffer.append(String.format("[%s] %s", severity, message));
			}
			// With no details the entry is just the headline line.
			if (details.length() > 0) {
				entryBuffer.append('\n').append(details);
				lastCharIndex = entryBuffer.length() - 1;
				// The helpers end their output with '\n', so one trailing newline is removed here
				// to keep println from leaving a blank line between entries; only a single newline
				// is dropped.
				if (entryBuffer.charAt(lastCharIndex) == '\n') {
					entryBuffer.deleteCharAt(lastCharIndex);
				}
			}
			final String detailedMessage = entryBuffer.toString();
			// Resetting the shared buffer is required, otherwise each entry would repeat all
			// earlier ones.
			entryBuffer.setLength(0);
			out.println(detailedMessage);
		}
		// An empty collection gives an empty string.
		return buffer.toString();
	}

    /**
     * Combines cause/action lines, the exception-chain summary (only when a Throwable is attached)
     * and extra details, in that order; a null message gives "".
     */
    private String getDetails(final ErrorMessage errorMessage) {
		final StringBuffer detailsBuffer = new StringBuffer();
		if (errorMessage != null) {
			final ErrorInfo errorInfo = errorMessage.getErrorInfo();
			detailsBuffer.append(getDetails(errorInfo));
			final Throwable cause = errorMessage.getCause();
			if (cause != null) {
				detailsBuffer.append(getStacktraceDetails(cause));
			}
			detailsBuffer.append(getExtraDetails(errorInfo));
		}
		return detailsBuffer.toString();
	}

	private String getExtraDetails(final ErrorInfo errorInfo) {
		final StringWriter detailsBuffer = new StringWriter();
		if (errorInfo != null) {
			final Content extraDetails = errorInfo.getExtraDetails();
			if (extraDetails != null) {
				final ContentType contentType = extraDetails.getContentType();
				// Plain text is always printed; any other content type is printed only if the
				// application setting is true, which defaults to true when unset.
				final boolean knownContentType = contentType == ContentType.PLAIN_TEXT
						|| Application.getInstance().getBoolean(
								"ErrorMessage.extraDetails.printHTMLDetails",
								true);
				if (knownContentType) {
					String content = extraDetails.getContent();
					if (content != null && content.trim().length() > 0) {
						String title = extraDetails.getTitle();
						// A null or blank title falls back to the localized label.
						title = title != null && title.trim().length() != 0 ? title
								: ResourceBundleHelper.getString("MORE_DETAILS_LABEL");
						if (contentType == ContentType.HTML) {
							// Convert HTML to plain text
							content = new HTMLToPlainTextConverter().convert(content);
						}
						final PrintWriter out = new PrintWriter(detailsBuffer);
						// %S uppercases the title, so a title "Log" prints as "*LOG*" on its own
						// line, with the content on the next line.
						out.printf("*%S*\n", title);
						out.printf("%s\n", content);
					}
				}
			}
		}
		return detailsBuffer.toString();
	}

	private String getDetails(final ErrorInfo errorInfo) {
		String details = "";
		if (errorInfo != null) {
			final StringWriter detailsBuffer = new StringWriter();
			final PrintWriter out = new PrintWriter(detailsBuffer);
			final String cause = errorInfo.getCause();
			final String action = errorInfo.getAction();
			// Blank or null cause and action are skipped; each printed line is indented three
			// spaces and its label is uppercased by %S.
			if (cause != null && cause.trim().length() > 0) {
				out.printf("   %S: %s\n", ResourceBundleHelper.getString("CAUSE_LABEL"), cause);
			}
			if (action != null && action.trim().length() > 0) {
				out.printf("   %S: %s\n", ResourceBundleHelper.getString("ACTION_LABEL"), action);
			}
			details = detailsBuffer.toString();
		}
		return details;
	}

	private String getStacktraceDetails(final Throwable throwable) {
		String details = "";
		if (throwable != null) {
			final StringWriter detailsBuffer = new StringWriter();
			final PrintWriter out = new PrintWriter(detailsBuffer);
			final ArrayList<String> causes = new ArrayList<String>();
			ExceptionManager.enumCauses(throwable, causes);
			// No summary header is written when the chain yields no entries.
			if (!causes.isEmpty()) {
				final String title = ResourceBundleHelper.getString("SUMMARY_LABEL");
				out.printf("   %S:\n", title);
				for (final String cause : causes) {
					// Each enumerated cause becomes an indented bullet under the summary header.
					out.printf("       - %s\n", cause);
				}
			}
			details = detailsBuffer.toString();
		}
		return details;
	}

}
