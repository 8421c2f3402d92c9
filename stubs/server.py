#!/usr/bin/env python3
"""A stand-in for the school's server, not the server itself. It answers every path of PMService from
a data file and from what earlier requests changed, all in memory. Sign-in and payments are plain
stand-ins: logIn checks the data file's account, and every order stays "unpaid".

    python3 stubs/server.py [port] [data-file]    (8080 and stubs/data.json by default; 127.0.0.1 only)
"""
import json
import os
import re
import sys
import uuid
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

data = json.load(open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), 'data.json')))
sessions, tokens, routes = set(), set(), []


class Fail(Exception):
    def __init__(self, code, error):
        self.code, self.error = code, error


def new_id():
    return uuid.uuid4().hex[:8]


def find(items, key, value):
    for item in items:
        if item[key] == value:
            return item
    raise Fail(404, 'unknown %s %s' % (key, value))


def need(body, *keys):
    if any(body.get(k) in (None, '') for k in keys):
        raise Fail(400, 'missing ' + ', '.join(keys))
    return [body[k] for k in keys]


def quantity(body):
    if need(body, 'quantity')[0] < 1:
        raise Fail(400, 'quantity must be 1 or more')
    return body['quantity']


def page(items, number, size):
    number = int(number)
    return items[(number - 1) * size:number * size]


def route(method, path, kind='legacy'):
    """Errors: 'open' and 'legacy' answer success false; 'pay' an HTTP code; 'basket' 200 with error."""
    pattern = re.compile('^' + re.sub(r'{(\w+)}', r'(?P<\1>[^/]+)', path) + '$')
    return lambda f: routes.append((method, pattern, kind, f)) or f


# Legacy calls, all POST: b is the JSON body, q the query, then the values in the path.
@route('POST', '/api/ApiGuestLogin', 'open')
def log_in(b, q):
    if [b.get('email'), b.get('password')] != [data['account']['email'], data['account']['password']]:
        raise Fail(403, 'wrong email or password')
    session = uuid.uuid4().hex
    sessions.add(session)
    return {'sessionId': session}


@route('POST', '/api/GuestSendPasswordResetToken', 'open')
def password_reset(b, q):
    if b.get('email') != data['account']['email']:
        raise Fail(404, 'unknown email')
    return {}


@route('POST', '/api/AccountSignOut')
def sign_out(b, q):
    sessions.discard(b['sessionId'])
    return {}


@route('POST', '/api/ApiSetGcmToken')
def set_token(b, q):
    data['tokens'].append(need(b, 'token')[0])
    return {'sessionId': b['sessionId']}


@route('POST', '/api/RemoveApnsToken')
def remove_token(b, q):
    if b.get('token') not in data['tokens']:
        raise Fail(404, 'unknown token')
    data['tokens'].remove(b['token'])
    return {}


def visible_feed():
    return [f for f in data['feed'] if not f['archived']]


route('POST', '/api/ApiFetchFeed')(lambda b, q: {'feed': [f for f in visible_feed() if f['motd'] or not b.get('motd')]})


def change_feed_item(**change):
    def change_item(b, q):
        item = find(data['feed'], 'id', b.get('feedItemId'))
        item.update({k: v(b) for k, v in change.items()})
        return {'feed': [item]}
    return change_item


route('POST', '/api/ApiFetchFeedItem')(change_feed_item())
route('POST', '/api/ApiReadFeedItem')(change_feed_item(read=lambda b: True))
route('POST', '/api/ApiStarFeedItem')(change_feed_item(starred=lambda b: bool(b.get('starred'))))
route('POST', '/api/ApiArchiveFeedItem')(change_feed_item(archived=lambda b: True))


@route('POST', '/api/ApiFetchFeedOverview')
def badges(b, q):
    motds = sorted((f for f in visible_feed() if f['motd']), key=lambda f: f['date'])
    return {'unread': sum(not f['read'] for f in visible_feed()), 'motd': motds[-1]['body'] if motds else None}


route('POST', '/api/ApiFetchEvents')(lambda b, q: {'events': data['events']})
route('POST', '/api/ApiFetchEventItem')(lambda b, q: {'events': [find(data['events'], 'id', b.get('eventId'))]})


@route('POST', '/api/ApiEventRespond')
def respond_to_event(b, q):
    find(data['events'], 'id', b.get('eventId'))['response'] = need(b, 'response')[0]
    return {}


@route('POST', '/api/ApiFetchAbsenceRequests')
def fetch_absences(b, q):
    return {'absences': data['absences']}


@route('POST', '/api/ApiCreateAbsence')
def create_absence(b, q):
    find(data['children'], 'id', b.get('childId'))
    need(b, 'from', 'to')
    data['absences'].append(dict({k: b.get(k) for k in ('childId', 'from', 'to', 'reason')}, id=new_id()))
    return fetch_absences(b, q)


route('POST', '/api/ApiFetchOrganisationInfo')(lambda b, q: data['organisation'])
route('POST', '/api/ApiAccountProfile')(lambda b, q: {k: data['account'][k] for k in ('firstName', 'lastName', 'email')})


@route('POST', '/api/ApiSaveAccount')
def save_account(b, q):
    """Details and password changes share this path; only a password change sends currentPassword."""
    if 'currentPassword' in b or 'newPassword' in b:
        current, new = need(b, 'currentPassword', 'newPassword')
        if current != data['account']['password']:
            raise Fail(403, 'wrong current password')
        data['account']['password'] = new
    else:
        data['account'].update({k: b[k] for k in ('firstName', 'lastName', 'email') if b.get(k) is not None})
    return {}


@route('POST', '/api/ApiFetchConnections')
def fetch_connections(b, q):
    return {'connections': data['connections']}


def set_connection(status):
    def change_connection(b, q):
        find(data['connections'], 'id', b.get('connectionId'))['status'] = status
        return fetch_connections(b, q)
    return change_connection


route('POST', '/api/ApiConfirmConnection')(set_connection('accepted'))
route('POST', '/api/ApiRejectConnection')(set_connection('rejected'))
route('POST', '/api/ApiFetchLinkedChildren')(lambda b, q: {'children': data['children']})


@route('POST', '/api/ApiNotificationFetchSettings')
def fetch_settings(b, q):
    return {'settings': data['settings']}


@route('POST', '/api/ApiSaveNotificationSettings')
def save_settings(b, q):
    data['settings'].update(b.get('settings') or {})
    return fetch_settings(b, q)


@route('POST', '/api/ApiCreateFeedback')
def feedback(b, q):
    data['feedback'].append(need(b, 'message')[0])
    return {}


@route('POST', '/api/ApiFormsFetchSentItem')
def fetch_form(b, q):
    form = find(data['forms'], 'formId', b.get('formId'))
    return {k: form[k] for k in ('formId', 'title', 'questions')}


@route('POST', '/api/ApiFormsSaveResponse')
def save_form(b, q):
    find(data['forms'], 'formId', b.get('formId'))['answers'] = need(b, 'answers')[0]
    return {}


route('POST', '/api/ApiFormsFetchResponse')(lambda b, q: find(data['forms'], 'formId', b.get('formId')))


def evening(b):
    return find(data['parentsEvenings'], 'id', b.get('pemSessionId'))


def teacher(b):
    return find(evening(b)['teachers'], 'id', b.get('teacherId'))


route('POST', '/api/ApiFetchParentsEvening')(
    lambda b, q: {'sessions': [{k: e[k] for k in ('id', 'title', 'date')} for e in data['parentsEvenings']]})
route('POST', '/api/ApiFetchSessionTeachers')(
    lambda b, q: {'teachers': [{k: t[k] for k in ('id', 'name')} for t in evening(b)['teachers']]})


@route('POST', '/api/ApiFetchSessionTeacherTimes')
def fetch_times(b, q):
    return {'times': teacher(b)['times']}


@route('POST', '/api/ApiUpdateParentAvailability')
def update_appointment(b, q):
    find(teacher(b)['times'], 'id', b.get('timeId'))['status'] = need(b, 'status')[0]
    return fetch_times(b, q)


@route('POST', '/api/ApiParentsEveningCallRequest')
def request_call(b, q):
    teacher(b).setdefault('callRequests', []).append(need(b, 'note')[0])
    return {}


@route('POST', '/api/ApiEmailParentsEveningAppointments')
def email_appointments(b, q):
    booked = ['%s %s' % (t['name'], time['time']) for t in evening(b)['teachers']
              for time in t['times'] if time['status'] == 'booked']
    print('would email %s: %s' % (data['account']['email'], ', '.join(booked) or 'no appointments'))
    return {}


# The "pluspay" calls: the session id is the query's or the body's sid.
PLUSPAY = '/api/v1.0/pluspay'
route('GET', '/api/v1.0/config/pluspay', 'pay')(lambda b, q: data['paypoint'])
route('GET', PLUSPAY + '/products/changed', 'pay')(
    lambda b, q: [{'id': p['id'], 'updated': p['updated']} for p in data['products']])
route('GET', PLUSPAY + '/products/filters', 'pay')(lambda b, q: data['filters'])
route('GET', PLUSPAY + '/products/search', 'pay')(
    lambda b, q: page(data['products'], q['page'], 10) if 'page' in q else data['products'])
route('GET', PLUSPAY + '/products/{id}', 'pay')(lambda b, q, id: find(data['products'], 'id', id))


@route('POST', PLUSPAY + '/products/{id}/waiting_list', 'pay')
def waiting_list(b, q, id):
    find(data['products'], 'id', id).setdefault('waitingList', []).append(quantity(b))
    return {}


@route('GET', PLUSPAY + '/gateway/paypoint/card/get_session_token', 'pay')
def payment_session(b, q):
    token = uuid.uuid4().hex
    tokens.add(token)
    return {'token': token}


route('GET', PLUSPAY + '/gateway/paypoint/card/cards', 'pay')(lambda b, q: data['cards'])


def order_basket():
    if not data['basket']:
        raise Fail(400, 'the basket is empty')
    order = {'id': new_id(), 'total': sum(i['total'] for i in data['basket']), 'status': 'unpaid'}
    data['orders'].append(order)
    data['basket'] = []
    return order


@route('POST', PLUSPAY + '/gateway/paypoint/card/purchase/new_card', 'pay')
def pay_new_card(b, q):
    if need(b, 'sessionToken')[0] not in tokens:
        raise Fail(404, 'unknown sessionToken')
    return order_basket()


@route('POST', PLUSPAY + '/gateway/paypoint/card/purchase/saved_card', 'pay')
def pay_saved_card(b, q):
    find(data['cards'], 'id', need(b, 'cardId')[0])
    return order_basket()


@route('POST', PLUSPAY + '/cart/self/checkout', 'pay')
def checkout(b, q):
    """PayCash and PayPal share this path; paymentMethod tells them apart."""
    method = need(b, 'paymentMethod')[0]
    if method not in ('cash', 'paypal'):
        raise Fail(400, 'unknown paymentMethod ' + method)
    order = order_basket()
    url = 'http://%s%s/transactions/%s/status' % (host, PLUSPAY, order['id']) if method == 'paypal' else None
    return {'transactionId': order['id'], 'redirectUrl': url}


route('GET', PLUSPAY + '/transactions/{id}/status', 'pay')(lambda b, q, id: {'status': find(data['orders'], 'id', id)['status']})
route('GET', PLUSPAY + '/cart/self/payment_methods', 'pay')(lambda b, q: data['paymentMethods'])


def set_quantity(item, b):
    item['quantity'] = quantity(b)
    item['total'] = item['quantity'] * find(data['products'], 'id', item['productId'])['price']
    return item


@route('POST', PLUSPAY + '/cart/self/items', 'basket')
def add_to_basket(b, q):
    find(data['products'], 'id', b.get('productId'))
    data['basket'].append(set_quantity({'id': new_id(), 'productId': b['productId']}, b))
    return data['basket'][-1]


route('GET', PLUSPAY + '/cart/self/items', 'basket')(lambda b, q: data['basket'])
route('PUT', PLUSPAY + '/cart/self/items/{id}', 'basket')(lambda b, q, id: set_quantity(find(data['basket'], 'id', id), b))


@route('DELETE', PLUSPAY + '/cart/self/items/{id}', 'basket')
def delete_basket_item(b, q, id):
    item = find(data['basket'], 'id', id)
    data['basket'].remove(item)
    return item


route('GET', PLUSPAY + '/orders', 'pay')(lambda b, q: page(data['orders'], need(q, 'page')[0], int(need(q, 'count')[0])))
route('GET', PLUSPAY + '/orders/{id}', 'pay')(lambda b, q, id: find(data['orders'], 'id', id))


@route('POST', PLUSPAY + '/orders/{id}/email_receipt', 'pay')
def email_receipt(b, q, id):
    found = find(data['orders'], 'id', id)
    print('would email %s: order %s, %d pence, %s' % (need(q, 'emailAddress')[0], id, found['total'], found['status']))
    return {}


@route('GET', PLUSPAY + '/balance/{id}/transactions/{number}', 'pay')
def balance_transactions(b, q, id, number):
    return page(find(data['balances'], 'id', id)['transactions'], number, 10)


route('GET', PLUSPAY + '/balance/{id}/frequency', 'pay')(
    lambda b, q, id: {'frequency': find(data['balances'], 'id', id)['frequency']})


@route('POST', PLUSPAY + '/balance/{id}/frequency', 'pay')
def set_balance_frequency(b, q, id):
    find(data['balances'], 'id', id)['frequency'] = need(b, 'frequency')[0]
    return {}


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, reply):
        raw = json.dumps(reply).encode()
        self.send_response(code)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def handle_any(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        length = int(self.headers.get('Content-Length') or 0)
        b = json.loads(self.rfile.read(length)) if length else {}
        for method, pattern, kind, f in routes:
            match = pattern.match(url.path)
            if not match or method != self.command:
                continue
            legacy = kind in ('open', 'legacy')
            try:
                if kind != 'open' and (b.get('sessionId') if legacy else q.get('sid') or b.get('sid')) not in sessions:
                    raise Fail(401, 'invalid session')
                reply = f(b, q, **match.groupdict())
                return self.answer(200, dict(reply, success=True) if legacy else reply)
            except Fail as e:
                if legacy:
                    return self.answer(200, {'success': False, 'error': e.error})
                return self.answer(200 if kind == 'basket' and e.code != 401 else e.code, {'error': e.error})
        self.answer(404, {'error': 'no such path'})

    do_GET = do_POST = do_PUT = do_DELETE = handle_any


if __name__ == '__main__':
    host = '127.0.0.1:%d' % (int(sys.argv[1]) if len(sys.argv) > 1 else 8080)
    print('stand-in for the school\'s server on http://' + host, flush=True)
    HTTPServer(('127.0.0.1', int(host.split(':')[1])), Handler).serve_forever()
