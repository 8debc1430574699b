// Stand-in for Aliyun push's CPushMessage (com.alibaba.sdk.android.push.notification), which no registry serves: a pass-through message.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private String messageId;
    private String title;
    private String content;
    private String traceInfo;

    public CPushMessage(String messageId, String title, String content, String traceInfo) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.traceInfo = traceInfo;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTraceInfo() {
        return traceInfo;
    }
}
