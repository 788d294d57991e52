#!/usr/bin/env python3
"""Stand-in for the Cydeno identity API, which cannot be had here: a small server on this machine
that lets the SDK's HTTP client run a whole process. Python 3 standard library only.

    python3 stubs/identity_api.py PORT API_KEY      (then the SDK's base URL is http://127.0.0.1:PORT/v1/)

It keeps processes in memory. Every answer is computed from the requests: the steps a process has,
their verdicts from the inputs and files sent, the final validations from what was chosen and
uploaded. Upload URLs point at this server and carry an HMAC signature of their path.
"""
import hashlib
import hmac
import json
import random
import secrets
import sys
import threading
import uuid
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

ACTIONS = {"look-up": "UP", "look-down": "DOWN", "look-right": "RIGHT", "look-left": "LEFT"}
RETRIES = 3
SECRET = secrets.token_bytes(32)
processes = {}
uploads = {}
lock = threading.Lock()


class APIError(Exception):
    def __init__(self, http_code, code, message):
        super().__init__(message)
        self.body = {"code": code, "message": message, "http_code": http_code}


def sign(path):
    return hmac.new(SECRET, path.encode(), hashlib.sha256).hexdigest()


def upload_url(host, process_id, name):
    path = "/uploads/%s/%s" % (process_id, name)
    return {"name": name, "url": "http://%s%s?signature=%s" % (host, path, sign(path))}


def now():
    return datetime.now(timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")


def theme(api_key):
    """A brand theme of the key's own: two colours from its hash, a font colour readable on the first."""
    digest = hashlib.sha256(api_key.encode()).hexdigest()
    primary, secondary = digest[:6], digest[6:12]
    r, g, b = (int(primary[i:i + 2], 16) for i in (0, 2, 4))
    font = "#000000" if 0.299 * r + 0.587 * g + 0.114 * b > 150 else "#FFFFFF"
    return {"primary_color": "#" + primary.upper(), "secondary_color": "#" + secondary.upper(), "font_color": font}


def new_process(host):
    pid = uuid.uuid4().hex
    actions = ",".join(random.sample(sorted(ACTIONS), 2))
    allowed = [{"country": c, "document_types": ["national-id", "passport"]} for c in ("CO", "MX", "BR")]
    steps = [
        {"type": "enter_document_type", "remaining_retries": RETRIES, "async_step": False,
         "expected_inputs": [{"name": "country", "type": "select"}, {"name": "document_type", "type": "select"}],
         "config": {"allowed_document_types": allowed, "retries": RETRIES}},
        {"type": "take_document_photo", "remaining_retries": RETRIES, "async_step": True, "expected_inputs": [],
         "files_upload_urls": [upload_url(host, pid, "document_front"), upload_url(host, pid, "document_back")]},
        {"type": "record_face_photo_liveness", "remaining_retries": RETRIES, "async_step": False,
         "expected_inputs": [{"name": "record_face_photo", "type": "hidden", "value": actions}],
         "files_upload_urls": [upload_url(host, pid, "face_photo")]},
        {"type": "get_validations_result", "remaining_retries": 0, "async_step": False, "expected_inputs": []},
    ]
    process = {"id": pid, "steps": steps, "current_step": 0, "created": now(), "chosen": {}}
    processes[pid] = process
    return process


def public(process):
    return {k: process[k] for k in ("id", "steps", "current_step")}


def fail(step, reason):
    step["verification_output"] = {"status": "failure", "failure_status": "declined", "declined_reason": reason}
    step["remaining_retries"] = max(0, step["remaining_retries"] - 1)


def verify(process, sent):
    steps, current = process["steps"], process["current_step"]
    if current >= len(steps) or sent.get("type") != steps[current]["type"]:
        expected = steps[current]["type"] if current < len(steps) else "none"
        raise APIError(400, 30002, "invalid step type: expected %s" % expected)
    step = steps[current]
    output = step.get("verification_output") or {}
    if step["remaining_retries"] == 0 and output.get("status") == "failure":
        return
    values = [i.get("value") for i in sent.get("expected_inputs") or []]
    for position, expected in enumerate(step["expected_inputs"]):
        value = values[position] if position < len(values) else None
        if value in (None, ""):
            return fail(step, "missing input: %s" % expected["name"])
        process["chosen"][expected["name"]] = value
    if step.get("files_upload_urls"):
        if output.get("status") != "pending":
            step["verification_output"] = {"status": "pending"}
            return
        missing = [f["name"] for f in step["files_upload_urls"] if (process["id"], f["name"]) not in uploads]
        if missing:
            return fail(step, "missing file: %s" % ", ".join(missing))
    step["verification_output"] = {"status": "success"}
    process["current_step"] = current + 1


def status_of(steps):
    outputs = [(s.get("verification_output") or {}).get("status") for s in steps]
    if all(o == "success" for o in outputs):
        return "success"
    if any(o == "failure" and s["remaining_retries"] == 0 for o, s in zip(outputs, steps)):
        return "failure"
    return "pending"


def validation(process, vid, validator, steps, details):
    status = status_of(steps)
    failed = next((s["verification_output"] for s in steps if s.get("verification_output", {}).get("status") == "failure"), {})
    return {"validation_id": vid, "type": validator, "validation_status": status, "identity_process_id": process["id"],
            "creation_date": process["created"], "failure_status": failed.get("failure_status") if status == "failure" else None,
            "remaining_retries": min(s["remaining_retries"] for s in steps), "details": details}


def result(process):
    steps, chosen, pid = process["steps"], process["chosen"], process["id"]
    front, back = (f["url"].split("?")[0] for f in steps[1]["files_upload_urls"])
    document = {"country": chosen.get("country"), "document_type": chosen.get("document_type"),
                "front_url": front, "reverse_url": back,
                "creation_date": process["created"], "validation_status": status_of(steps[:2])}
    face_done = status_of(steps[2:3]) == "success"
    actions = [{"action": ACTIONS[a], "status": "success" if face_done else "pending"}
               for a in steps[2]["expected_inputs"][0]["value"].split(",")]
    validations = [
        validation(process, pid + "-document", "document-validation", steps[:2], {"document_details": document}),
        validation(process, pid + "-face", "face-recognition", steps[2:3],
                   {"face_recognition_validations": {"actions_status": actions}}),
    ]
    return {"id": pid, "status": status_of(steps[:3]), "validations": validations}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def answer(self, code, body):
        data = json.dumps(body).encode() if body is not None else b""
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def handle_any(self, method):
        data = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        url = urlsplit(self.path)
        parts = [p for p in url.path.split("/") if p]
        try:
            with lock:
                if parts[:1] == ["uploads"] and len(parts) == 3 and method == "PUT":
                    if not hmac.compare_digest(parse_qs(url.query).get("signature", [""])[0], sign(url.path)):
                        raise APIError(403, 10002, "File upload link is expired or invalid")
                    uploads[(parts[1], parts[2])] = data
                    return self.answer(200, None)
                if parts[:2] != ["v1", "processes"]:
                    raise APIError(404, 30000, "no such resource: %s %s" % (method, url.path))
                if self.headers.get("Cydeno-API-Key") != API_KEY:
                    raise APIError(403, 10001, "API Key is expired or invalid")
                if len(parts) == 2 and method == "POST":
                    process = new_process(self.headers.get("Host"))
                    return self.answer(201, dict(public(process), theme=theme(API_KEY)))
                process = processes.get(parts[2]) if len(parts) > 2 else None
                if process is None:
                    raise APIError(404, 30001, "process not found")
                route = (method, tuple(parts[3:]))
                if route == ("GET", ()):
                    return self.answer(200, public(process))
                if route == ("POST", ()):
                    verify(process, json.loads(data or b"{}"))
                    return self.answer(200, public(process))
                if route == ("POST", ("back",)):
                    process["current_step"] = max(0, process["current_step"] - 1)
                    return self.answer(200, public(process))
                if route == ("GET", ("result",)):
                    return self.answer(200, result(process))
                raise APIError(404, 30000, "no such resource: %s %s" % (method, url.path))
        except APIError as e:
            self.answer(e.body["http_code"], e.body)

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_PUT(self):
        self.handle_any("PUT")


if __name__ == "__main__":
    if len(sys.argv) != 3:
        sys.exit("usage: identity_api.py PORT API_KEY")
    API_KEY = sys.argv[2]
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("identity API stand-in on http://127.0.0.1:%s/v1/" % sys.argv[1], flush=True)
    server.serve_forever()
